// Stands in for a crypto library's asymmetric key parameters; a BouncyCastle
// AsymmetricKeyParameter.
package params;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * The parameters of a public or private key.
 */
public abstract class KeyParameters extends AsymmetricKeyParameter {
    protected KeyParameters(boolean isPrivate) {
        super(isPrivate);
    }
}
