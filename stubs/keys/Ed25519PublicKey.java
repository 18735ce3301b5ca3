// Stands in for a crypto library's Ed25519 public key; BouncyCastle does the work.
package keys;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;

public final class Ed25519PublicKey extends KeyParameters {
    public Ed25519PublicKey(byte[] encoded) {
        super(new Ed25519PublicKeyParameters(encoded, 0));
    }

    public byte[] getEncoded() {
        return ((Ed25519PublicKeyParameters) key).getEncoded();
    }
}
