// Stand-in for the executors of the ads SDK (Play services ads internals), under their short
// name.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The shared executors: f runs tasks in the background, g and a on the calling thread.
 */
public final class qs {
    public static final ps a = new ps(Runnable::run);
    public static final Executor f = new ps(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AdWorker");
        thread.setDaemon(true);
        return thread;
    }));
    public static final ps g = new ps(Runnable::run);

    private qs() {
    }
}
