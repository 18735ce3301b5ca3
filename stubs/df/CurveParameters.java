// Stands in for a crypto library's named curve parameters (X9ECParameters): the curve, its base
// point, order and cofactor.
package df;

import java.math.BigInteger;

import vf.Curve;

public final class CurveParameters {
    public final Curve curve;
    public final BasePoint basePoint;
    public final BigInteger order;
    public final BigInteger cofactor;

    public CurveParameters(Curve curve, BasePoint basePoint, BigInteger order, BigInteger cofactor) {
        this.curve = curve;
        this.basePoint = basePoint;
        this.order = order;
        this.cofactor = cofactor;
    }
}
