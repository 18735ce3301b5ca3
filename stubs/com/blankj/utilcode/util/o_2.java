// Stand-in for UtilCode's PermissionUtils.SimpleCallback under its short name.
package com.blankj.utilcode.util;

/**
 * Result of a permission request: onGranted when all are granted, b when one is denied. Some
 * callbacks name the denial onPermissionRejected, and some ignore it.
 */
public interface o_2 {
    void onGranted();

    /** Called when a permission is denied; hands on to onPermissionRejected. */
    default void b() {
        // Denial may go unhandled here, unlike UtilCode's SimpleCallback, where every callback
        // must implement onDenied.
        onPermissionRejected();
    }

    /** The denial under its other name; does nothing unless the callback handles it. */
    default void onPermissionRejected() {
    }
}
