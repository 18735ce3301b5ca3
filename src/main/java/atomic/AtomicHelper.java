package atomic;

import app.concurrent.future.AbstractFuture;
import app.concurrent.future.Listener;
import app.concurrent.future.Waiter;

/**
 * Atomic writes to the fields of {@link AbstractFuture} and {@link Waiter}; each cas returns
 * false once the field no longer holds expect.
 */
public abstract class AtomicHelper {
    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract boolean casListeners(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update);
}
