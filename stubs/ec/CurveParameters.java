// Stands in for a crypto library's elliptic curve domain parameters; holds BouncyCastle's
// ECDomainParameters, which compares them.
package ec;

import org.bouncycastle.crypto.params.ECDomainParameters;

/**
 * The domain parameters of an elliptic curve: curve, base point and order.
 */
public final class CurveParameters {
    public final ECDomainParameters domain;

    public CurveParameters(ECDomainParameters domain) {
        this.domain = domain;
    }

    /**
     * True when both have the same curve, base point and order.
     */
    public boolean equalTo(CurveParameters other) {
        return domain.equals(other.domain);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CurveParameters && equalTo((CurveParameters) obj);
    }

    @Override
    public int hashCode() {
        return domain.hashCode();
    }
}
