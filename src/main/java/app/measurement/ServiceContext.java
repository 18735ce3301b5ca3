/*
 * Gives the upload side one place to reach the measurement runtime: the constructor copies the
 * app's config store into both configStore and config, and the small getters forward to the app's
 * scheduler, process state, logger and clock. The upload components are assigned to its fields
 * after construction, and the static helpers throw IllegalStateException for one that is missing
 * or not initialized. upload and processPending only log, through the app's logger, which must be
 * initialized before either is called.
 */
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
    /** Where the upload side's settings are resolved: the config store. */
    public final ValueResolver config;
    /** Set once every upload component exists. */
    public boolean initialized;
    public InstallReferrerHelper installReferrerHelper;
    public AdvertisingIdProvider advertisingIdProvider;
    public ChannelRegistry channelRegistry;
    public QueueComponent queueComponent;
    public UploadAlarmScheduler uploadAlarmScheduler;
    public com.android.billingclient.api.f0_2 backgroundRunner;

    public ServiceContext(MeasurementApp measurementApp) {
        this.measurementApp = measurementApp;
        this.configStore = measurementApp.configStore;
        // The same object as configStore, seen through the ValueResolver interface.
        this.config = measurementApp.configStore;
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
        // Throws before logging when the app's logger is not initialized.
        MeasurementApp.ensureLogger(logger);
        logger.verbose.log("Nothing to upload");
    }

    /** Throws unless component was created and initialized. */
    public static void ensureInitialized(InitializableComponent component) {
        // The null check runs first, so a missing component reports "Upload Component not created"
        // rather than a NullPointerException.
        checkNotNull(component);
        component.checkInitialized();
    }

    /** Runs the work waiting for the service: an upload pass. */
    public void processPending() {
        upload();
    }

    public TaskScheduler scheduler() {
        return measurementApp.scheduler;
    }

    public ProcessState settings() {
        return measurementApp.processState;
    }

    public AppLogger logger() {
        return measurementApp.logger;
    }

    public com.google.android.gms.common.util.Clock clock() {
        return measurementApp.clock;
    }
}
