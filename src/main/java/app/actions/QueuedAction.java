package app.actions;

import app.queue.AppListBinding;

/**
 * An action waiting in a queue; when it is done it must start the next one.
 */
public abstract class QueuedAction implements Runnable {
    /** The queue it was added to. */
    public AppListBinding queue;
}
