// Stands in for a crypto library's PKCS#8 PrivateKeyInfo; holds BouncyCastle's PrivateKeyInfo, which
// parses and encodes it.
package pkcs;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import asn1.EncodableSet;

/**
 * A private key in its PKCS#8 encoding, with its optional attributes.
 */
public final class EncodedPrivateKey {
    public final PrivateKeyInfo info;
    /** The attributes, or null when the encoding has none. */
    public final EncodableSet attributes;

    public EncodedPrivateKey(PrivateKeyInfo info) {
        this.info = info;
        this.attributes = info.getAttributes() == null ? null : new EncodableSet(info.getAttributes());
    }

    /**
     * Parses a DER-encoded PrivateKeyInfo.
     */
    public static EncodedPrivateKey getInstance(byte[] encoded) {
        return new EncodedPrivateKey(PrivateKeyInfo.getInstance(encoded));
    }

    public byte[] getEncoded() throws IOException {
        return info.getEncoded();
    }
}
