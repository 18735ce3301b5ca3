package app.concurrent.future;

/**
 * Acts as owner's value while future is pending; run copies future's outcome into owner.
 */
public final class CompletionRunnable implements Runnable {

        public final AbstractFuture owner;
        public final com.google.common.util.concurrent.ListenableFuture future;

        public CompletionRunnable(AbstractFuture owner, com.google.common.util.concurrent.ListenableFuture future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public final void run() {
            if (owner.value != this) {
                // someone is concurrently completing owner with us, but they've already changed it to
                // their new state, short circuit
                return;
            }
            // The value is read before the CAS, so a thread that loses the race discards it.
            Object valueToSet = AbstractFuture.getFutureValue(future);
            // Only the thread whose CAS replaces this runnable calls complete; the loser skips it.
            if (AbstractFuture.atomicHelper.casValue(owner, this, valueToSet)) {
                AbstractFuture.complete(owner);
            }
        }

}
