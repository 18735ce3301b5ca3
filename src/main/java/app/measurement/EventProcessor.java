/*
 * Event front end that keeps the current entry and the session start in fields and writes each
 * event to the verbose log. recordEvent stamps the entry's time, then logs it with origin auto.
 * recordExtra reuses that stamp for a second entry, so the first entry must be recorded before it.
 * resetData clears both fields.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Takes events and the entries they belong to. Nothing leaves the app: it keeps the current entry
 * and session start and logs each event.
 */
public final class EventProcessor extends AbstractInitializer {
    public EventEntry currentEntry;
    public long sessionStart;

    public EventProcessor(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    public void prepareEntry(EventEntry entry) {
        this.currentEntry = entry;
    }

    public void startSession(long time, boolean force) {
        this.sessionStart = time;
    }

    /** Drops the session and the current entry as of time. */
    public void resetData(long time, boolean force) {
        this.sessionStart = 0L;
        this.currentEntry = null;
    }

    public static void recordEvent(EventProcessor processor, EventEntry entry, long time, boolean sessionStarted, boolean force) {
        entry.time = time;
        // sessionStarted is passed on as isRealtime, and the params bundle is always empty.
        processor.logEvent(entry.name, "auto", time, new Bundle(), true, sessionStarted, force);
    }

    public static void recordExtra(EventProcessor processor, EventEntry entry, EventEntry extra) {
        if (extra != null) {
            // Uses entry.time, so an extra recorded before its entry gets time 0.
            recordEvent(processor, extra, entry.time, false, false);
        }
    }

    public void logEvent(String name, String origin, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isDeferred) {
        AppLogger logger = ((MeasurementApp) owner).logger;
        MeasurementApp.requireInitialized(logger);
        logger.verbose.logValue(name, "Logging event (" + origin + ")");
    }

    /** Logs an event of name from origin at timestamp, the form the app's own triggers use. */
    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        // Short form: internal true, realtime and deferred false.
        logEvent(name, origin, timestamp, params, true, false, false);
    }
}
