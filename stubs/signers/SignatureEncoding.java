// Stands in for a crypto library's DSA signature encoding (DER, as StandardDSAEncoding); BouncyCastle does the work.
package signers;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.crypto.signers.StandardDSAEncoding;

public final class SignatureEncoding {
    public static final SignatureEncoding STANDARD = new SignatureEncoding();

    /** The (r, s) pair of an encoded signature for a group of order n. */
    public BigInteger[] decode(BigInteger n, byte[] encoding) throws IOException {
        return StandardDSAEncoding.INSTANCE.decode(n, encoding);
    }
}
