/*
 * Base for async tasks; subclasses decide how listeners are stored and called.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * Asynchronous work that tells its listeners when it is complete.
 */
public abstract class PendingTask {
    /** Runs listener on executor once the task is complete; at once when it already is. */
    public abstract PendingTask addListener(Executor executor, CompletionListener listener);

    /** Runs listener on the main thread once the task is complete. */
    public PendingTask addListener(CompletionListener listener) {
        // Uses the shared main-thread runner and returns whatever the executor form returns.
        return addListener(TaskRunners.defaultRunner, listener);
    }
}
