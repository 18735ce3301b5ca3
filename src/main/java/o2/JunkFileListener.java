package o2;

/**
 * Listener type that the junk file dialog accepts. Every click only closes the dialog, so it
 * calls nothing on it.
 */
public interface JunkFileListener {
}
