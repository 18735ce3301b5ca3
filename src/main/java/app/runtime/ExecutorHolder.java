/*
 * One static InlineExecutor, reused wherever a default executor is needed.
 */
package app.runtime;

import java.util.concurrent.Executor;

/**
 * The executor that continuations run on by default: the thread that completes the task.
 */
public final class ExecutorHolder {
    public static final Executor DEFAULT = new InlineExecutor(0);

    private ExecutorHolder() {
    }
}
