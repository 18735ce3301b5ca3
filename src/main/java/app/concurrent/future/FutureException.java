package app.concurrent.future;

/**
 * Exception used to store the reason of a failed task. Filling the whole stack trace is useless.
 */
public final class FutureException extends Throwable {

    public FutureException(String message) {
        super(message);
    }

    /**
     * Records no stack, which keeps construction cheap and leaves getStackTrace empty.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

}
