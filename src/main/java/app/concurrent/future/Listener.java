/*
 * Singly linked nodes of listeners for a future: each node holds a task and the executor to run it
 * on, and TOMBSTONE marks a list that has already been taken.
 */
package app.concurrent.future;

import java.util.concurrent.Executor;

/** A node in the linked list of listeners, run once the future completes. */
public final class Listener {

    /**
     * Stored in place of the list once the listeners have been taken, so no more are added.
     */
    public static final Listener TOMBSTONE = new Listener(null, null);

    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
