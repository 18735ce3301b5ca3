package app.concurrent.future;

/**
 * A node in the linked list of waiters.
 */
public final class Waiter {

    /**
     * This sentinel never records a thread, so its thread stays null.
     */
    public static final Waiter NONE = new Waiter(0);

    /** Constructor for the NONE sentinel. */
    public Waiter(int unused) {}

    public Waiter() {
        // Records the constructing thread; atomicHelper must already be set.
        AbstractFuture.atomicHelper.putThread(this, Thread.currentThread());
    }

    public volatile Waiter next;
    public volatile Thread thread;
}
