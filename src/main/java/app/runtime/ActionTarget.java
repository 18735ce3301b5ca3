package app.runtime;

/**
 * What a PendingAction acts on.
 */
public interface ActionTarget {
}
