// Stands in for a crypto library's asymmetric key parameter (AsymmetricKeyParameter).
package mf;

public abstract class AsymmetricKey {
    public final boolean isPrivate;

    public AsymmetricKey(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
