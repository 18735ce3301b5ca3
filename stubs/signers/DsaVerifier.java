// Stands in for a crypto library's DSA-style verifier (DSA or ECDSA); BouncyCastle does the work.
package signers;

import java.math.BigInteger;

import keys.KeyParameters;

import org.bouncycastle.crypto.DSAExt;

public final class DsaVerifier {
    public final DSAExt dsa;

    public DsaVerifier(DSAExt dsa) {
        this.dsa = dsa;
    }

    public void init(KeyParameters parameters) {
        dsa.init(false, parameters.key);
    }

    public BigInteger getOrder() {
        return dsa.getOrder();
    }

    public boolean verifySignature(byte[] hash, BigInteger r, BigInteger s) {
        return dsa.verifySignature(hash, r, s);
    }
}
