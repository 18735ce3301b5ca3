/*
 * AbstractFuture whose set override passes straight to the parent. owner links back to the
 * WeakCancelFuture it serves and may be null, as FutureCompleter shows.
 */
package app.future;

import app.concurrent.future.AbstractFuture;

/**
 * Holds the outcome behind a {@link WeakCancelFuture}; its completer sets it.
 */
public final class DelegateFuture extends AbstractFuture {
    public final WeakCancelFuture owner;

    public DelegateFuture(WeakCancelFuture owner) {
        this.owner = owner;
    }

    @Override
    public boolean set(Object result) {
        return super.set(result);
    }
}
