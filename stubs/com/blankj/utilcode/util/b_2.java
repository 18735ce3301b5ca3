// Stand-in for UtilCode's AppUtils under its short name.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

/**
 * Icon, label and version of installed apps.
 */
public final class b_2 {
    private b_2() {
    }

    /** The app's icon, or null when it is not installed (AppUtils.getAppIcon). */
    public static Drawable a(String packageName) {
        return AppUtils.getAppIcon(packageName);
    }

    /** The app's label, or "" when it is not installed (AppUtils.getAppName). */
    public static String b(String packageName) {
        return AppUtils.getAppName(packageName);
    }

    /** This app's version name (AppUtils.getAppVersionName). */
    public static String d() {
        return AppUtils.getAppVersionName();
    }

    /** True when this app is debuggable (AppUtils.isAppDebug). */
    public static boolean e() {
        return AppUtils.isAppDebug();
    }
}
