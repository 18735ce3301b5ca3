package app.preference;

/**
 * Something a Loader loads.
 */
public interface b0_2 {
}
