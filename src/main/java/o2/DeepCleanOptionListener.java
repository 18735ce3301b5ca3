package o2;

/**
 * Listener type that the deep clean option dialog accepts. The dialog only closes on a choice
 * and calls nothing on it.
 */
public interface DeepCleanOptionListener {
}
