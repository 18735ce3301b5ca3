/*
 * Callback type whose single method gets a receiver, as Object, and a Flags value.
 */
package util;

/**
 * Called for each listener once all events of an iteration were delivered, with the flags of those
 * events.
 */
public interface IterationListener {
    void onFinished(Object receiver, Flags flags);
}
