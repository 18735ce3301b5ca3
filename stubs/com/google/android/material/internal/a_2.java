// Stand-in for a Material internal interface under its short name; no caller calls through it.
package com.google.android.material.internal;

/**
 * Marker type of one of the app's multi-purpose callback classes.
 */
public interface a_2 {
}
