// Stands in for a crypto library's named curve table; BouncyCastle's ECNamedCurveTable looks the
// curve up.
package t2;

import df.BasePoint;
import df.CurveParameters;

import ne.ObjectId;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;

import vf.Curve;
import vf.Point;

public final class CurveTable {
    private CurveTable() {
    }

    /** The parameters of the curve named by oid, or null for an unknown one. */
    public static CurveParameters find(ObjectId oid) {
        X9ECParameters parameters = ECNamedCurveTable.getByOID(oid);
        if (parameters == null) {
            return null;
        }
        return new CurveParameters(new Curve(parameters.getCurve()), new BasePoint(new Point(parameters.getG())),
                parameters.getN(), parameters.getH());
    }
}
