// Stands in for Play Core's internal connection to a Play Store service: the requests waiting for
// it and the count of its users. The review stand-in makes none, as no Play Store is here.
package connection;

import android.os.Handler;
import android.os.Looper;

import app.runtime.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayCoreLogger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    private Handler handler;

    public ServiceConnector(PlayCoreLogger logger) {
        this.logger = logger;
    }

    /** The handler that requests are posted on. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
