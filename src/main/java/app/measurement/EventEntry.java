/*
 * Mutable entry: its name is fixed, and its time is set when an event records it.
 */
package app.measurement;

/**
 * An entry recorded with an event: its name and the time it was made current.
 */
public final class EventEntry {
    public final String name;
    public long time;

    public EventEntry(String name) {
        this.name = name;
    }
}
