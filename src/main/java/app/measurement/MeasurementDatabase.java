/*
 * Answers app-record lookups for the upload side by asking the MeasurementApp of its service
 * context for that app's single, lazily built record.
 */
package app.measurement;

/**
 * The upload side's store of app records. Only this app is measured, so its own record is the
 * one kept.
 */
public final class MeasurementDatabase extends InitializableComponent {
    public MeasurementDatabase(ServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final void onInitialize() {
    }

    /** The record of packageName, or null when it is not this app. */
    public final AppRecord findAppRecord(String packageName) {
        MeasurementApp measurementApp = app.measurementApp;
        // Any other name, null included, yields null; equals is called on the context's name, so a
        // null argument does not throw.
        if (!measurementApp.context.getPackageName().equals(packageName)) {
            return null;
        }
        return measurementApp.appInfo();
    }

    /** Readies the store for use. Nothing is opened: this app's record is built when asked for. */
    public final void prepare() {
        // Throws through checkInitialized when called before initialization.
        checkInitialized();
    }
}
