/*
 * Mutable holder of a tag, the target future, and a cancellation future built with no owner.
 */
package app.future;

/**
 * Completes a {@link WeakCancelFuture}. The future holds it only weakly and clears its state on
 * cancel.
 */
public final class FutureCompleter {
    public Object tag;
    public WeakCancelFuture future;
    public final DelegateFuture cancellationFuture = new DelegateFuture(null);
}
