// Stand-in for UtilCode's PermissionUtils.SimpleCallback under its short name.
package com.blankj.utilcode.util;

/**
 * Result of a permission request: onGranted when all are granted, b when one is denied.
 */
public interface o_2 {
    void onGranted();

    void b();
}
