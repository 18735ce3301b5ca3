// Stand-in for an androidx.core view interface under its short name; no caller uses a member of it.
package androidx.core.view;

/**
 * Marker type of the app's base views.
 */
public interface x_2 {
}
