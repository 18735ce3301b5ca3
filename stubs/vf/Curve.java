// Stands in for a crypto library's elliptic curve; holds BouncyCastle's ECCurve, which decodes
// points.
package vf;

import org.bouncycastle.math.ec.ECCurve;

public final class Curve {
    public final ECCurve curve;

    public Curve(ECCurve curve) {
        this.curve = curve;
    }

    /** The point encoded in bytes. */
    public Point decodePoint(byte[] encoded) {
        return new Point(curve.decodePoint(encoded));
    }
}
