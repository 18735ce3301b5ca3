// Stands in for a crypto library's lazy holder of curve parameters (X9ECParametersHolder).
package df;

public abstract class ParametersHolder {
    public abstract CurveParameters getParameters();
}
