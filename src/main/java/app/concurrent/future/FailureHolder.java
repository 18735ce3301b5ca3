package app.concurrent.future;

/** A special value to represent a failed future. */
public final class FailureHolder {

    /**
     * Shared holder whose message marks a failure while finishing a future.
     */
    public static final FailureHolder FAILURE =
            new FailureHolder(new FutureException("Failure occurred while trying to finish a future."));

    public final Throwable exception;

    /**
     * A null exception is rejected with a NullPointerException, so exception is never null.
     */
    public FailureHolder(Throwable exception) {
        exception.getClass(); // throws if exception is null
        this.exception = exception;
    }

}
