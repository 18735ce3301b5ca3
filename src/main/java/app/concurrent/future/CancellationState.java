package app.concurrent.future;

import java.util.concurrent.CancellationException;

/** The state stored in a future that has been cancelled. */
public final class CancellationState {

    /**
     * Shared instances without a cause; both are null when {@code lazyCancellation} is set.
     */
    public static CancellationState uncancelledInstance;
    public static CancellationState cancelledInstance;

    static {
        // With lazyCancellation set, both shared instances stay null, so no caller can rely on
        // them.
        if (AbstractFuture.lazyCancellation) {
            uncancelledInstance = null;
            cancelledInstance = null;
        } else {
            uncancelledInstance = new CancellationState(false, null);
            cancelledInstance = new CancellationState(true, null);
        }
    }

    public final boolean cancelled;
    public final Throwable cause;

    public CancellationState(boolean possiblyInterrupted, CancellationException cause) {
        // cancelled stores the possiblyInterrupted argument; cause may be null, as in both shared
        // instances.
        this.cancelled = possiblyInterrupted;
        this.cause = cause;
    }

}
