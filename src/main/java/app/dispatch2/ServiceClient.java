/*
 * Client that only stores its context and options; its data requests return a task that has
 * already failed.
 */
package app.dispatch2;

import android.content.Context;

import app.api.ClientOptions;
import app.runtime.Task;
import app.runtime.TaskCompletionSource;

/**
 * Asks Google Play services for data. Play services are not on the device here, so every request
 * fails, which lets the caller fall back to its own data.
 */
public final class ServiceClient {
    public final Context context;
    public final ClientOptions options;

    public ServiceClient(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }

    /** A task that fails, as the service is unavailable. */
    public Task dataSource() {
        // The task fails before it is returned, so callers never receive a pending task; each call
        // builds a new source.
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(new IllegalStateException("Google Play services are unavailable"));
        return source.task;
    }
}
