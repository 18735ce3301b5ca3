/*
 * Measures how long the app was in use and turns that time into "_e" engagement events. a checks
 * the time since the last record against a one-second floor and picks the span to report. It then
 * logs the span as an "_et" parameter and re-arms the hourly task d. now must be on the same clock
 * as b and c, since all three are subtracted from one another.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.measurement.AppLogger;
import app.measurement.DelayedInitializer;
import app.measurement.DelayedPoster;
import app.measurement.EventProcessor;
import app.measurement.MeasurementApp;

/**
 * Engagement timer of the measurement session tracker. b is when the current stretch of use
 * began and c when engagement was last recorded, both on the elapsedRealtime clock; d is the task
 * that records again an hour later and e the DelayedInitializer that owns this timer.
 */
public final class x4_2 {
    public long b;
    public long c;
    public DelayedPoster d;
    public Object e;

    /**
     * Records the engagement time up to now as an "_e" event and re-arms d for an hour. Less than
     * a second is not recorded unless force is set; background keeps b where it is.
     */
    public final boolean a(long now, boolean force, boolean background) {
        DelayedInitializer owner = (DelayedInitializer) e;
        owner.verifyState();
        MeasurementApp app = (MeasurementApp) owner.owner;
        AppLogger logger = app.logger;
        MeasurementApp.ensureLogger(logger);
        // Example: c = 10,000 and now = 10,600 gives 600 ms, below the floor, so nothing is sent
        // and b, c and d stay unchanged.
        long engaged = now - c;
        if (!force && engaged < 1000L) {
            logger.verbose.logValue(engaged, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        if (!background) {
            // In the foreground the reported span runs from b instead of c. E.g. b = 2,000, c =
            // 10,000 and now = 12,000 passes the floor with 2,000, then reports 10,000 ms and
            // moves b to 12,000.
            engaged = now - b;
            b = now;
        }
        logger.verbose.logValue(engaged, "Recording user engagement, ms");
        Bundle params = new Bundle();
        params.putLong("_et", engaged);
        EventProcessor eventProcessor = app.eventProcessor;
        MeasurementApp.requireInitialized(eventProcessor);
        app.clock.getClass();
        // The event time is wall-clock System.currentTimeMillis, while b and c stay on
        // elapsedRealtime; the two clocks never meet in one subtraction.
        eventProcessor.logEvent("_e", "auto", System.currentTimeMillis(), params, true, true, false);
        // c moves only after the event is logged, so the next call measures from this record; d is
        // then pushed 3,600,000 ms, one hour, from now.
        c = now;
        d.scheduleDelayed(3600000L);
        return true;
    }
}
