/*
 * Runs when a delayed post comes due. startTime on the poster is the flag it shares with the code
 * that schedules and cancels the post.
 */
package tasks;

import app.measurement.DelayedPoster;
import app.measurement.ServiceComponents;

/**
 * The runnable a DelayedPoster posts. When it fires while still pending, it clears the pending
 * time and runs the poster's task; after a cancel it does nothing.
 */
public final class PosterCallback implements Runnable {
    public final int kind;
    public final DelayedPoster poster;
    public final ServiceComponents components;

    public PosterCallback(int kind, DelayedPoster poster, ServiceComponents components) {
        this.kind = kind;
        this.poster = poster;
        this.components = components;
    }

    @Override
    public void run() {
        // Read and cleared before runTask, so one post runs the task at most once; if startTime is
        // already 0, the task is skipped.
        boolean pending = poster.startTime != 0L;
        poster.startTime = 0L;
        if (pending) {
            poster.runTask();
        }
    }
}
