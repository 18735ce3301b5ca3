// Stands in for a crypto library's elliptic curve domain parameters (ECDomainParameters), with the
// identifier of the named curve they came from.
package mf;

import java.math.BigInteger;

import ne.ObjectId;

import vf.Curve;
import vf.Point;

public final class DomainParams {
    public final Curve curve;
    public final Point basePoint;
    public final BigInteger order;
    public final BigInteger cofactor;
    public final byte[] seed;
    public ObjectId algorithmId;

    /**
     * All values are stored as given, while ECDomainParameters copies seed and checks that
     * basePoint lies on curve.
     */
    public DomainParams(Curve curve, Point basePoint, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        this.basePoint = basePoint;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }
}
