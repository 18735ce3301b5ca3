// Stands in for a crypto library's elliptic curve point; holds BouncyCastle's ECPoint, which does
// the curve arithmetic.
package ec;

import org.bouncycastle.math.ec.ECPoint;

/**
 * A point on an elliptic curve.
 */
public final class Point {
    public final ECPoint point;

    public Point(ECPoint point) {
        this.point = point;
    }

    /**
     * The same point in affine coordinates (Z = 1).
     */
    public Point normalize() {
        return new Point(point.normalize());
    }

    /**
     * True when both are the same point of the same curve, whatever their coordinate forms.
     */
    public boolean equalTo(Point other) {
        return point.equals(other.point);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Point && equalTo((Point) obj);
    }

    @Override
    public int hashCode() {
        return point.hashCode();
    }
}
