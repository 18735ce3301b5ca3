/*
 * Dispatch sink that checks the logger is ready, then logs one verbose line naming the receiver.
 */
package app.measurement;

/**
 * Hands records on; nothing leaves the app, each dispatch is only logged.
 */
public final class Dispatcher extends AbstractInitializer {
    public Dispatcher(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    public void dispatch(Record sender, Record receiver, long time, boolean force, Object extra) {
        AppLogger logger = ((MeasurementApp) owner).logger;
        MeasurementApp.requireInitialized(logger);
        // A null receiver logs the bare message, because logValue leaves out a null value.
        logger.verbose.logValue(receiver == null ? null : receiver.name, "Dispatching record");
    }
}
