package app.measurement;

/**
 * Service-side context: the MeasurementApp its components reach and the counts of components
 * built and initialized.
 */
public class ServiceContext {
    public final MeasurementApp measurementApp;
    public int componentCount;
    public int initializedCount;
    public final ConfigStore configStore;
    public MeasurementDatabase database;

    public ServiceContext(MeasurementApp measurementApp) {
        this.measurementApp = measurementApp;
        this.configStore = measurementApp.configStore;
    }

    /** Throws when an upload component was not created. */
    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /** Runs an upload. Nothing leaves the app here, so the pass is only logged. */
    public void upload() {
        AppLogger logger = measurementApp.logger;
        MeasurementApp.ensureLogger(logger);
        logger.verbose.log("Nothing to upload");
    }
}
