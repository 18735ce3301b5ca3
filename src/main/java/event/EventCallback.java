package event;

/**
 * Marker type that CompositeHandler carries. Declares no methods, so a holder of it keeps only
 * the reference.
 */
public interface EventCallback {
}
