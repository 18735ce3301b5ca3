/*
 * Performs the atomic field operations that AbstractFuture and its Waiter list need, through
 * AtomicReferenceFieldUpdater instances supplied by the caller. Waiter links and thread slots are
 * written with lazySet. The future's waiters, listeners and value change only by compare-and-set,
 * which returns true once the update is installed and false as soon as the field holds a different
 * reference.
 */
package app.concurrent.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import atomic.AtomicHelper;

public final class AtomicReferenceHelper extends AtomicHelper {
    /**
     * Each updater must target a volatile field of its class; Waiter declares next and thread as
     * volatile.
     */
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waiterUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenerUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;

    public AtomicReferenceHelper(
            AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waiterUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenerUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.listenerUpdater = listenerUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered store without a full fence, so other threads are only guaranteed
        // to see it after a later volatile write or CAS.
        nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread newValue) {
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        // Comparison is by reference. Example: expect is listener A; if another thread installed B
        // first, the get below returns B and the method returns false. If the field still holds A,
        // the CAS is tried again.
        while (!listenerUpdater.compareAndSet(future, expect, update)) {
            // listeners have changed out from under us
            if (listenerUpdater.get(future) != expect) {
                // expect is (now) stale, so stop trying.
                return false;
            }
        }
        // update has been successfully installed.
        return true;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        while (!valueUpdater.compareAndSet(future, expect, update)) {
            // value has changed out from under us
            if (valueUpdater.get(future) != expect) {
                return false;
            }
        }
        // update has been successfully installed.
        return true;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        while (!waiterUpdater.compareAndSet(future, expect, update)) {
            // waiters have changed out from under us
            if (waiterUpdater.get(future) != expect) {
                return false;
            }
        }
        // update has been successfully installed.
        return true;
    }
}
