/*
 * Immutable record of one background transition: the lifecycle task plus two millisecond readings,
 * one per clock, fixed at construction.
 */
package app.measurement;

import app.lifecycle.LockScreenBinding;

/**
 * The app going to the background, as the session tracker's task records it: when, on the wall
 * clock and on the uptime clock.
 */
public final class BackgroundTransition {
    public final LockScreenBinding lifecycle;
    public final long timestampMillis;
    public final long uptimeMillis;

    public BackgroundTransition(LockScreenBinding lifecycle, long timestampMillis, long uptimeMillis) {
        this.lifecycle = lifecycle;
        this.timestampMillis = timestampMillis;
        this.uptimeMillis = uptimeMillis;
    }
}
