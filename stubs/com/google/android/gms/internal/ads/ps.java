// Stand-in for an executor of the ads SDK (Play services ads internals), under its short name.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs tasks on the executor it wraps; a is execute under its short name.
 */
public class ps implements a01 {
    private final Executor executor;

    public ps(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void a(Runnable task) {
        execute(task);
    }

    /** Runs task on the wrapped executor; the future gives its outcome. */
    public Future b(Callable task) {
        FutureTask future = new FutureTask(task);
        execute(future);
        return future;
    }
}
