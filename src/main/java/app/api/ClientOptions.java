/*
 * The private constructor makes NONE the only instance that can exist.
 */
package app.api;

/**
 * Options of a service client.
 */
public final class ClientOptions {
    /** No options. */
    public static final ClientOptions NONE = new ClientOptions();

    private ClientOptions() {
    }
}
