/*
 * Single-method callback; the target is passed in when it runs, not stored.
 */
package app.runtime;

/**
 * Work queued until its target is ready.
 */
public interface PendingAction {
    void execute(ActionTarget target);
}
