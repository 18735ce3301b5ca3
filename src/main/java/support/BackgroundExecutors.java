/*
 * Holds one shared executor for ad work.
 */
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors background work of the ad code runs on.
 */
public final class BackgroundExecutors {
    /** One background thread. */
    public static final Executor DEFAULT = Executors.newSingleThreadExecutor(runnable -> {
        // A daemon thread never keeps the process from exiting; with a single thread, tasks run
        // one at a time in the order they were submitted.
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutors() {
    }
}
