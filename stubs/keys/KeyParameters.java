// Stands in for a crypto library's asymmetric key parameters; BouncyCastle does the work.
package keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class KeyParameters {
    public final boolean isPrivate;
    public final AsymmetricKeyParameter key;

    public KeyParameters(AsymmetricKeyParameter key) {
        this.isPrivate = key.isPrivate();
        this.key = key;
    }
}
