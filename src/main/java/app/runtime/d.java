package app.runtime;

/**
 * Told how a task ended: i when canceled, onSuccess with its result, u with its failure.
 */
public interface d {
    void i();

    void onSuccess(Object result);

    void u(Exception exception);
}
