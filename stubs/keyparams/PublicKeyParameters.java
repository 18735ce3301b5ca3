// Stands in for a crypto library's qTESLA public key parameters (BouncyCastle's
// QTESLAPublicKeyParameters, which this converts to and from).
package keyparams;

import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPublicKeyParameters;

import params.KeyParameters;

/**
 * A qTESLA public key: its security category and its public data.
 */
public final class PublicKeyParameters extends KeyParameters {
    /** The security category, as in QTESLASecurityCategory. */
    public final int algorithmId;
    public final byte[] keyData;

    public PublicKeyParameters(int algorithmId, byte[] keyData) {
        super(false);
        this.algorithmId = algorithmId;
        this.keyData = keyData.clone();
    }

    public PublicKeyParameters(QTESLAPublicKeyParameters params) {
        this(params.getSecurityCategory(), params.getPublicData());
    }

    /**
     * The same key as BouncyCastle parameters.
     */
    public QTESLAPublicKeyParameters toLibrary() {
        return new QTESLAPublicKeyParameters(algorithmId, keyData);
    }
}
