/*
 * Pairs a task with a kind number; run always calls the task directly on the calling thread,
 * whatever kind holds.
 */
package tasks;

/**
 * Wraps a task before it is handed to an executor; kind 1 runs it unchanged.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
