// Stand-in for a Google Mobile Ads internal (named here by the build): the ads' executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Runs each task on the executor it wraps.
 */
public class ub1 {
    public final Executor executor;

    public ub1(Executor executor) {
        this.executor = executor;
    }

    public void t1(Runnable task) {
        executor.execute(task);
    }
}
