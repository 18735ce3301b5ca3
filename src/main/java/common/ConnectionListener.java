/*
 * It has two methods, so it cannot be a lambda; implementers must supply both.
 */
package common;

/**
 * Told when a service client connects and when the connection is suspended.
 */
public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
