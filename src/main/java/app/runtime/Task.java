package app.runtime;

/**
 * The outcome of asynchronous work: pending, then either successful with a result or failed with
 * an exception, or canceled.
 */
public abstract class Task {
    public abstract boolean isSuccessful();

    /** The failure, or null while pending, after success or after cancellation. */
    public abstract Exception getException();
}
