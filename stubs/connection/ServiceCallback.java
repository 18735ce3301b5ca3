// Stands in for Play Core's internal listener that drops a finished request from its connection.
package connection;

import app.runtime.TaskCompletionSource;

import tasks.CompletionListener;
import tasks.PendingTask;

public final class ServiceCallback implements CompletionListener {
    public final int kind;
    public final ServiceConnector connector;
    public final TaskCompletionSource source;

    public ServiceCallback(int kind, ServiceConnector connector, TaskCompletionSource source) {
        this.kind = kind;
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(PendingTask task) {
        synchronized (connector.lock) {
            connector.pendingTasks.remove(source);
        }
    }
}
