/*
 * A serial queue of actions on top of an executor.
 */
package app.queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued actions one at a time on an executor, in the order they were added. Each action
 * calls runNext when it is done, which starts the one behind it.
 */
public final class AppListBinding {
    public final Executor executor;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    /** The action running now, or null when the queue is idle. */
    public Runnable current;

    public AppListBinding(Executor executor) {
        this.executor = executor;
    }

    /** Starts the next queued action, if any. */
    public synchronized void runNext() {
        // poll gives null on an empty queue, so current goes back to null and the queue stays idle
        // until runNext is called again; synchronized keeps two callers from taking the same
        // entry.
        current = pending.poll();
        if (current != null) {
            executor.execute(current);
        }
    }
}
