// Stand-in for an androidx.appcompat.widget interface under its short name; no caller calls
// through it.
package androidx.appcompat.widget;

/**
 * Marker type of one of the app's multi-purpose callback classes.
 */
public interface w2 {
}
