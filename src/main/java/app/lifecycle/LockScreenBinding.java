/*
 * Holds the tracker as a plain Object, so the running code must cast it back.
 */
package app.lifecycle;

/**
 * Task of the measurement session tracker that records the app going to the background; it
 * keeps the tracker it works on.
 */
public final class LockScreenBinding {
    public final Object tracker;

    public LockScreenBinding(Object tracker) {
        this.tracker = tracker;
    }
}
