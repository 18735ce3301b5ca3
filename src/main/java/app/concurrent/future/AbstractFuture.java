/*
 * Implements a single-completion ListenableFuture without locks: blocking get calls push a Waiter
 * onto a lock-free stack and park, addListener pushes onto a second stack, and whichever of set,
 * setException or cancel first moves value from null wins. The winner calls complete, which swaps
 * the waiter stack for Waiter.NONE and the listener stack for Listener.TOMBSTONE, unparking every
 * waiter and then running every listener in the order added. Later pushes see those markers and
 * act at once: get reads the value and addListener runs its listener directly. Every
 * compare-and-set goes through the shared atomicHelper.
 */
package app.concurrent.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import atomic.AtomicHelper;

/**
 * A future completed once through {@link #set} or {@link #setException}, or cancelled. The outcome
 * lives in value: null while pending, then the result (NULL for a null result), a FailureHolder or
 * a CancellationState.
 */
public abstract class AbstractFuture<V> implements ListenableFuture<V> {

    /**
     * When set, every cancellation records a CancellationException as its cause.
     */
    public static final boolean lazyCancellation =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /**
     * Chosen once when the class loads and shared by every future; all compare-and-set steps on
     * value, waiters, listeners and a waiter's links go through it.
     */
    public static final AtomicHelper atomicHelper;

    /** Stands for a null result, so a null value still means pending. */
    public static final Object NULL = new Object();

    static {
        AtomicHelper helper;
        try {
            // Each updater names its field by string, so renaming thread, next, waiters, listeners
            // or value makes this throw and silently selects the locking helper instead.
            helper = new AtomicReferenceHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
        } catch (Throwable t) {
            // Updaters can be refused by the runtime; locking on the future works everywhere.
            helper = new SynchronizedAtomicHelper();
        }
        atomicHelper = helper;
    }

    /**
     * Written only by a winning compare-and-set from null, so it changes at most once; isDone is
     * just a null check on it.
     */
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    @Override
    public V get() throws InterruptedException, ExecutionException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (value == null) {
            Waiter waiter = new Waiter();
            // False means complete has already swapped in Waiter.NONE, so the value is set and can
            // be read at once.
            if (pushWaiter(waiter)) {
                // Loops because park can return without an unpark; only a non-null value or an
                // interrupt ends the wait.
                while (value == null) {
                    LockSupport.park(this);
                    if (Thread.interrupted()) {
                        removeWaiter(waiter);
                        throw new InterruptedException();
                    }
                }
            }
        }
        return getDoneValue(value);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed first and compared by subtraction, which stays correct if nanoTime
        // wraps; for 2 seconds it is now plus 2,000,000,000 ns, and each park sleeps only for what
        // remains.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object done = value;
        if (done == null) {
            Waiter waiter = new Waiter();
            if (pushWaiter(waiter)) {
                long remaining;
                while (value == null && (remaining = deadline - System.nanoTime()) > 0) {
                    LockSupport.parkNanos(this, remaining);
                    if (Thread.interrupted()) {
                        removeWaiter(waiter);
                        throw new InterruptedException();
                    }
                }
                // Reached on completion or on timeout; either way the node is unlinked so the
                // stack does not keep it.
                removeWaiter(waiter);
            }
            done = value;
        }
        // A value that arrived just after the deadline is still returned, because value is read
        // again before this check.
        if (done == null) {
            throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
        }
        return getDoneValue(done);
    }

    /** Pushes the waiter onto the list; false when completion has already taken the list. */
    private boolean pushWaiter(Waiter waiter) {
        while (true) {
            Waiter head = waiters;
            if (head == Waiter.NONE) {
                return false;
            }
            // The new node is linked to the current head before the swap, so once it is published
            // its next already points into the stack.
            atomicHelper.setNext(waiter, head);
            if (atomicHelper.casWaiters(this, head, waiter)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private V getDoneValue(Object done) throws ExecutionException {
        // A new CancellationException is built on each call, carrying the cause recorded in the
        // state.
        if (done instanceof CancellationState) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((CancellationState) done).cause);
            throw exception;
        }
        if (done instanceof FailureHolder) {
            throw new ExecutionException(((FailureHolder) done).exception);
        }
        // NULL maps back to null, so after set(null) get returns null instead of waiting forever.
        return done == NULL ? null : (V) done;
    }

    /**
     * Clears the waiter's thread and unlinks every node without a thread. Only such nodes are
     * unlinked, so a racing completion never misses a live waiter.
     */
    private void removeWaiter(Waiter waiter) {
        // Clearing the thread first marks this node dead, so complete will not unpark it and any
        // scan may unlink it.
        waiter.thread = null;
        restart:
        while (true) {
            Waiter pred = null;
            Waiter curr = waiters;
            if (curr == Waiter.NONE) {
                // Completion has already taken the list.
                return;
            }
            // A live node becomes pred; a dead one is skipped by relinking pred or, at the head,
            // by swapping the head, with a rescan from the top when that swap loses a race.
            while (curr != null) {
                Waiter succ = curr.next;
                if (curr.thread != null) {
                    pred = curr;
                } else if (pred != null) {
                    pred.next = succ;
                    if (pred.thread == null) {
                        // pred was removed meanwhile; start over.
                        continue restart;
                    }
                } else if (!atomicHelper.casWaiters(this, curr, succ)) {
                    continue restart;
                }
                curr = succ;
            }
            return;
        }
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationState;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Without the property, cancellation uses one of two shared states chosen by
        // mayInterruptIfRunning and records no cause.
        Object state = lazyCancellation
                ? new CancellationState(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
                : (mayInterruptIfRunning ? CancellationState.cancelledInstance : CancellationState.uncancelledInstance);
        // Only the first completion wins; a second cancel, or cancel after set, returns false and
        // leaves the value alone.
        if (value == null && atomicHelper.casValue(this, null, state)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        // Pushed onto a lock-free stack unless complete has already swapped in TOMBSTONE; if that
        // swap happens during the loop, the listener runs directly below, so it runs exactly once
        // either way.
        Listener head = listeners;
        if (head != Listener.TOMBSTONE) {
            Listener added = new Listener(listener, executor);
            do {
                added.next = head;
                if (atomicHelper.casListeners(this, head, added)) {
                    return;
                }
                head = listeners;
            } while (head != Listener.TOMBSTONE);
        }
        // Already complete: run it now.
        executeListener(listener, executor);
    }

    protected boolean set(V result) {
        // A null result is stored as NULL because null in value means pending.
        if (atomicHelper.casValue(this, null, result == null ? NULL : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    protected boolean setException(Throwable throwable) {
        if (atomicHelper.casValue(this, null, new FailureHolder(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * The outcome of future as a value: an AbstractFuture's own value, or the result of get()
     * turned into NULL, a FailureHolder or a CancellationState.
     */
    public static Object getFutureValue(Future<?> future) {
        if (future instanceof AbstractFuture) {
            Object done = ((AbstractFuture<?>) future).value;
            if (done instanceof CancellationState && ((CancellationState) done).cancelled) {
                // Interruption belongs to the future that was cancelled, not to the one copying it.
                Throwable cause = ((CancellationState) done).cause;
                done = cause != null
                        ? new CancellationState(false, (CancellationException) cause)
                        : CancellationState.uncancelledInstance;
            }
            return done;
        }
        // Cancellation is read before get so a later CancellationException can be checked against
        // it; without lazyCancellation a cancelled future yields the shared state and get is never
        // called.
        boolean wasCancelled = future.isCancelled();
        if (!lazyCancellation && wasCancelled) {
            return CancellationState.uncancelledInstance;
        }
        try {
            Object done = getUninterruptibly(future);
            return done == null ? NULL : done;
        } catch (ExecutionException e) {
            return new FailureHolder(e.getCause());
        } catch (CancellationException e) {
            // A CancellationException from a future that reported it was not cancelled is recorded
            // as an IllegalArgumentException failure.
            if (!wasCancelled) {
                return new FailureHolder(new IllegalArgumentException(
                        "get() threw CancellationException, despite reporting isCancelled() == false: " + future, e));
            }
            return new CancellationState(false, e);
        } catch (Throwable t) {
            return new FailureHolder(t);
        }
    }

    private static Object getUninterruptibly(Future<?> future) throws ExecutionException {
        // Retries get after each interrupt and restores the interrupt flag at the end, so the
        // caller still sees it.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Wakes every waiter and runs every listener, each exactly once. */
    public static void complete(AbstractFuture<?> future) {
        Waiter head;
        // Swapping in Waiter.NONE takes the whole stack and makes later pushWaiter calls fail, so
        // no waiter can be added after the wake-up pass.
        do {
            head = future.waiters;
        } while (!atomicHelper.casWaiters(future, head, Waiter.NONE));
        for (Waiter waiter = head; waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                atomicHelper.putThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        Listener taken;
        do {
            taken = future.listeners;
        } while (!atomicHelper.casListeners(future, taken, Listener.TOMBSTONE));
        // Reverse so listeners run in the order they were added.
        Listener reversed = null;
        while (taken != null) {
            Listener next = taken.next;
            taken.next = reversed;
            reversed = taken;
            taken = next;
        }
        // Listeners run only after every waiter has been woken, each on its own executor.
        for (Listener listener = reversed; listener != null; listener = listener.next) {
            executeListener(listener.task, listener.executor);
        }
    }

    private static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A failing executor must not keep the other listeners from running.
            java.util.logging.Logger.getLogger(AbstractFuture.class.getName()).log(java.util.logging.Level.SEVERE,
                    "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    @Override
    public String toString() {
        Object done = value;
        // Reads value once so the status and result come from the same snapshot; a null result
        // prints as result=[null].
        String state = done == null ? "PENDING"
                : done instanceof CancellationState ? "CANCELLED"
                : done instanceof FailureHolder ? "FAILURE, cause=[" + ((FailureHolder) done).exception + "]"
                : "SUCCESS, result=[" + (done == NULL ? null : done) + "]";
        return super.toString() + "[status=" + state + "]";
    }
}
