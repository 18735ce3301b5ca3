// Stand-in for a UtilCode callback type under its short name; no caller uses a member of it.
package com.blankj.utilcode.util;

/**
 * Marker type that some of the app's callback classes carry.
 */
public interface q_2 {
}
