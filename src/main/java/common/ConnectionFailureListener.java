/*
 * A single-method callback, so it can be given as a lambda.
 */
package common;

/**
 * Told when a service client fails to connect, with the error code.
 */
public interface ConnectionFailureListener {
    void onConnectionFailed(int errorCode);
}
