package adapter;

/**
 * Marker type that AppCallbacks carries. Declares no methods, so a holder of it keeps only the
 * reference.
 */
public interface ContextCallback {
}
