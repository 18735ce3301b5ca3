// Stand-in for an androidx.core.view interface under its short name; no caller calls through it.
package androidx.core.view;

/**
 * Marker type of one of the app's multi-purpose callback classes.
 */
public interface d {
}
