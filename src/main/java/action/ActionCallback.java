/*
 * Holds a single callback, called when the splash screen may proceed.
 */
package action;

/**
 * Told that the splash screen may go on to its ad.
 */
public interface ActionCallback {

    void launchSplash();
}
