// Stands in for a crypto library's public key factory; hands on to BouncyCastle's PQC
// PublicKeyFactory.
package factory;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPublicKeyParameters;

import keyparams.PublicKeyParameters;
import params.KeyParameters;
import x509.EncodedPublicKey;

/**
 * Builds key parameters from an encoded public key.
 */
public final class PublicParamsFactory {
    private PublicParamsFactory() {
    }

    /**
     * Decodes a qTESLA public key; any other algorithm throws IOException.
     */
    public static KeyParameters create(EncodedPublicKey keyInfo) throws IOException {
        Object params = PublicKeyFactory.createKey(keyInfo.info);
        if (!(params instanceof QTESLAPublicKeyParameters)) {
            throw new IOException("not a qTESLA public key");
        }
        return new PublicKeyParameters((QTESLAPublicKeyParameters) params);
    }
}
