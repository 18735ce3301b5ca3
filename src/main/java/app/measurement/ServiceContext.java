package app.measurement;

/**
 * Service-side context: the MeasurementApp its components reach and the counts of components
 * built and initialized.
 */
public class ServiceContext {
    public final MeasurementApp measurementApp;
    public int componentCount;
    public int initializedCount;

    public ServiceContext(MeasurementApp measurementApp) {
        this.measurementApp = measurementApp;
    }
}
