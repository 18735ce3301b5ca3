/*
 * Wraps one ActionHost, which itself holds both the action and its executor.
 */
package app.jobs;

import app.host.ActionHost;

/**
 * A request to run its host's action through the host's queue.
 */
public final class ActionTask {
    public final ActionHost host;

    public ActionTask(ActionHost host) {
        this.host = host;
    }
}
