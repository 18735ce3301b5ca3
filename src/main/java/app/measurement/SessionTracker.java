/*
 * Accumulates in-use time from successive elapsed-time readings passed to recordElapsedTime; only
 * forward steps count.
 */
package app.measurement;

/**
 * Adds up how long the app has been in use, from one elapsed-time reading to the next.
 */
public final class SessionTracker extends AbstractInitializer {
    /** Elapsed time of the last reading; 0 before the first. */
    public long lastElapsedTime;
    /** Total time in use counted so far, in milliseconds. */
    public long exposureTime;

    public SessionTracker(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    /** Counts the time since the last reading, then keeps elapsedTime as the new one. */
    public void recordElapsedTime(long elapsedTime) {
        // The first reading (last still 0) and any reading not later than the previous add
        // nothing; for example last 5000 and now 7500 adds 2500 ms. The reading is still stored,
        // so after a reading that went backwards counting resumes from the new value.
        if (lastElapsedTime > 0L && elapsedTime > lastElapsedTime) {
            exposureTime += elapsedTime - lastElapsedTime;
            AppLogger logger = ((MeasurementApp) owner).logger;
            MeasurementApp.ensureLogger(logger);
            logger.verbose.logValue(exposureTime, "Exposure time, ms");
        }
        lastElapsedTime = elapsedTime;
    }

    /** True once the app went to the background, until it comes back. */
    public boolean inBackground;
    /** Schedules the uploads; rescheduled when the app goes to the background. */
    public com.google.android.gms.internal.ads.x4_2 uploadController;
}
