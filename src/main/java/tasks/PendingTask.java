package tasks;

import java.util.concurrent.Executor;

/**
 * Asynchronous work that tells its listeners when it is complete.
 */
public abstract class PendingTask {
    /** Runs listener on executor once the task is complete; at once when it already is. */
    public abstract PendingTask addListener(Executor executor, CompletionListener listener);
}
