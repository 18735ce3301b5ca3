/*
 * Immutable pair of an owner, typed Object, and the kind number that picks which event it handles.
 */
package app.listeners;

/**
 * A measurement event listener registered for owner; kind says which of owner's events it serves.
 */
public final class MeasurementListener {
    public final Object owner;
    public final int kind;

    public MeasurementListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
