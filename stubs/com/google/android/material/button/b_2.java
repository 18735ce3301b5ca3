// Stand-in for a Material button interface under its short name; no caller calls through it.
package com.google.android.material.button;

/**
 * Marker type of one of the app's multi-purpose callback classes.
 */
public interface b_2 {
}
