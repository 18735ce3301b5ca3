// Stands in for a crypto library's qTESLA private key parameters (BouncyCastle's
// QTESLAPrivateKeyParameters, which this converts to and from).
package keyparams;

import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPrivateKeyParameters;

import params.KeyParameters;

/**
 * A qTESLA private key: its security category and its secret.
 */
public final class PrivateKeyParameters extends KeyParameters {
    /** The security category, as in QTESLASecurityCategory. */
    public final int algorithmId;
    public final byte[] keyData;

    public PrivateKeyParameters(int algorithmId, byte[] keyData) {
        super(true);
        this.algorithmId = algorithmId;
        this.keyData = keyData.clone();
    }

    public PrivateKeyParameters(QTESLAPrivateKeyParameters params) {
        this(params.getSecurityCategory(), params.getSecret());
    }

    /**
     * The same key as BouncyCastle parameters.
     */
    public QTESLAPrivateKeyParameters toLibrary() {
        return new QTESLAPrivateKeyParameters(algorithmId, keyData);
    }
}
