// Stands in for a crypto library's X.509 SubjectPublicKeyInfo; holds BouncyCastle's
// SubjectPublicKeyInfo, which parses and encodes it.
package x509;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * A public key in its X.509 encoding.
 */
public final class EncodedPublicKey {
    public final SubjectPublicKeyInfo info;

    public EncodedPublicKey(SubjectPublicKeyInfo info) {
        this.info = info;
    }

    /**
     * Parses a DER-encoded SubjectPublicKeyInfo.
     */
    public static EncodedPublicKey getInstance(byte[] encoded) {
        return new EncodedPublicKey(SubjectPublicKeyInfo.getInstance(encoded));
    }

    public byte[] getEncoded() throws IOException {
        return info.getEncoded();
    }
}
