// Stands in for a crypto library's elliptic curve public key (ECPublicKeyParameters).
package mf;

import vf.Point;

public final class PublicKeyParams extends AsymmetricKey {
    public final Point q;
    public final DomainParams parameters;

    /**
     * Nothing is checked here, while ECPublicKeyParameters validates q.
     */
    public PublicKeyParams(Point q, DomainParams parameters) {
        super(false);
        this.q = q;
        this.parameters = parameters;
    }
}
