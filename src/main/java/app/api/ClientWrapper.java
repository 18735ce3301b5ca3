/*
 * A mutable holder; client stays null until a caller sets it.
 */
package app.api;

/**
 * Holds the client of a connection.
 */
public class ClientWrapper {
    public Object client;
}
