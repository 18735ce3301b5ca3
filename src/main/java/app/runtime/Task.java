/*
 * Base of the task chain: continueWith links a new TaskCompletionSource to this task through a
 * completion listener and returns that source's task at once, before either has finished.
 */
package app.runtime;

import java.util.concurrent.Executor;

/**
 * The outcome of asynchronous work: pending, then either successful with a result or failed with
 * an exception, or canceled.
 */
public abstract class Task extends tasks.PendingTask {
    public abstract boolean isSuccessful();

    /** The failure, or null while pending, after success or after cancellation. */
    public abstract Exception getException();

    /**
     * A task completed, once this one is, with what continuation returns for it (run on executor),
     * or failed with what it throws.
     */
    public Task continueWith(Executor executor, TaskContinuation continuation) {
        TaskCompletionSource source = new TaskCompletionSource();
        // The listener runs on executor once this task completes; whatever then returns becomes
        // the new task's result, and an Exception it throws fails the new task instead.
        addListener(executor, completed -> {
            try {
                source.setResult(continuation.then(this));
            } catch (Exception error) {
                source.setException(error);
            }
        });
        return source.task;
    }
}
