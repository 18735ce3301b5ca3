/*
 * A queued action that wraps an ActionHost's action and keeps the queue moving.
 */
package app.actions;

import app.host.ActionHost;

/**
 * Runs its host's action, then starts the next one in the queue, even when the action throws.
 */
public final class HostAction extends QueuedAction {
    public final ActionHost host;

    public HostAction(ActionHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Because of the finally block, a failing action still starts the next one, and its
        // exception then propagates out of run.
        try {
            host.action.run();
        } finally {
            queue.runNext();
        }
    }
}
