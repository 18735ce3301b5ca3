// Stand-in for androidx.core's window-insets listener interface under its short name; no caller
// calls through it.
package androidx.core.view;

/**
 * Marker type of the app's insets listeners.
 */
public interface z_2 {
}
