/*
 * A ListenableFuture facade whose state lives in a DelegateFuture, while the completer that will
 * settle it is held only weakly. Listeners, get, isDone and toString go straight to the delegate.
 * cancel also clears the completer's state when it succeeds.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelFuture implements ListenableFuture {
    public final DelegateFuture delegate = new DelegateFuture(this);
    /**
     * Held weakly so that this future alone does not keep the completer reachable. If the
     * completer has been collected, cancel only cancels the delegate.
     */
    public final WeakReference<FutureCompleter> owner;

    public WeakCancelFuture(FutureCompleter completer) {
        this.owner = new WeakReference<>(completer);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        FutureCompleter completer = this.owner.get();
        boolean cancel = this.delegate.cancel(mayInterruptIfRunning);
        if (cancel && completer != null) {
            // Release the completer's state once cancellation succeeded
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        // Reads the delegate's stored value directly: the future counts as cancelled exactly when
        // that value is a CancellationState.
        return this.delegate.value instanceof app.concurrent.future.CancellationState;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return this.delegate.isDone();
    }

    public String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
