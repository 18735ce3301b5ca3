// Stands in for a crypto library's elliptic curve point; holds BouncyCastle's ECPoint.
package vf;

import org.bouncycastle.math.ec.ECPoint;

public final class Point {
    public final ECPoint point;

    public Point(ECPoint point) {
        this.point = point;
    }
}
