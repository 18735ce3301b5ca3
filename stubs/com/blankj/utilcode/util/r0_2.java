// Stand-in for UtilCode's StringUtils and ActivityUtils checks under one short name.
package com.blankj.utilcode.util;

import android.app.Activity;

/**
 * String and activity checks.
 */
public final class r0_2 {
    private r0_2() {
    }

    /** True when the activity is neither finishing nor destroyed (ActivityUtils.isActivityAlive). */
    public static boolean c(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }

    /** True when the string is null or only whitespace (StringUtils.isSpace). */
    public static boolean e(String s) {
        return StringUtils.isSpace(s);
    }
}
