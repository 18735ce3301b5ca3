/*
 * Carrier of a single name, fixed at construction.
 */
package app.measurement;

/**
 * A record handed from a sender to a receiver by the Dispatcher.
 */
public final class Record {
    public final String name;

    public Record(String name) {
        this.name = name;
    }
}
