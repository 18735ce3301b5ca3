package app.runtime;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import tasks.CompletionListener;
import tasks.PendingTask;

/**
 * A Task completed once, through its TaskCompletionSource.
 */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    /** Listeners waiting for completion, each with its executor. */
    public final ArrayList<Object[]> listeners = new ArrayList<>();

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public PendingTask addListener(Executor executor, CompletionListener listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(new Object[] {executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    /** Completes the task and tells the waiting listeners; false when it was already complete. */
    public boolean trySet(Object result, Exception exception) {
        ArrayList<Object[]> waiting;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : waiting) {
            CompletionListener listener = (CompletionListener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onComplete(this));
        }
        return true;
    }
}
