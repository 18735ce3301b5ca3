/*
 * Gives tasks a shared default executor, built once when the class loads.
 */
package tasks;

import java.util.concurrent.Executor;

import app.runtime.HandlerExecutor;

/**
 * The executors task listeners run on.
 */
public final class TaskRunners {
    /** Runs on the main thread. */
    public static final Executor defaultRunner = new HandlerExecutor();

    private TaskRunners() {
    }
}
