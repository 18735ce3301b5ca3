/*
 * Called with the finished task, so one listener can serve several tasks.
 */
package tasks;

/**
 * Told once a PendingTask is complete.
 */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
