/*
 * Provides the same five operations as AtomicReferenceHelper without field updaters. Waiter fields
 * get plain assignments to their volatile fields, and each compare-and-set checks and writes the
 * future's field inside a synchronized block on that future.
 */
package app.concurrent.future;

import atomic.AtomicHelper;

/**
 * {@link AtomicHelper} that updates the fields of {@link AbstractFuture} and {@link Waiter}
 * while holding the future's monitor.
 */
public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        // This is atomic only against other writers that lock the same future. The reference check
        // and the write happen under one monitor, so there is no retry loop and a mismatch returns
        // false at once.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
