/*
 * Pairs curve parameters with a public point for use as an AlgorithmParameterSpec. The point is
 * stored in normalized form, so equals and hashCode always work on the normalized point.
 */
package app.crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

import ec.CurveParameters;
import ec.Point;

/**
 * Curve parameters paired with a normalized point.
 */
public class KeyParamSpec
    implements AlgorithmParameterSpec
{
    public final Point publicPoint;
    public final CurveParameters curveParams;

    public KeyParamSpec(CurveParameters curveParams, Point publicPoint) {
        this.curveParams = curveParams;
        // A null point throws NullPointerException here.
        this.publicPoint = publicPoint.normalize();
    }

    public final boolean equals(Object o) {
        if (!(o instanceof KeyParamSpec)) {
            return false;
        }

        KeyParamSpec s = (KeyParamSpec)o;
        return curveParams.equalTo(s.curveParams) && publicPoint.equalTo(s.publicPoint);
    }

    public final int hashCode() {
        return curveParams.hashCode() ^ publicPoint.hashCode();
    }
}
