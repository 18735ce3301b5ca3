/*
 * Immutable pairing of an action with the executor that runs it; executor is typed Object, so
 * callers must cast it.
 */
package app.host;

/**
 * Owns an action and the queue (an app.queue.AppListBinding, kept as executor) that runs it one
 * at a time with the others.
 */
public final class ActionHost {
    public final Object executor;
    public final Runnable action;

    public ActionHost(Object executor, Runnable action) {
        this.executor = executor;
        this.action = action;
    }
}
