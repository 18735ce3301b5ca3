// Stand-in for UtilCode (com.blankj:utilcodex) helpers that the build merged under one short name:
// AdaptScreenUtils and RomUtils.
package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Screen adaptation and the ROM family of the device.
 */
public final class s_2 {
    /** ROM names, each as RomUtils lists them: Huawei, vivo, Xiaomi, OPPO, Samsung, Meizu. */
    public static final String[] a = {"huawei"};
    public static final String[] b = {"vivo"};
    public static final String[] c = {"xiaomi"};
    public static final String[] d = {"oppo"};
    public static final String[] m = {"samsung"};
    public static final String[] n = {"meizu"};

    /** The ROM of the device; c is its name in lower case. */
    public static final class RomInfo {
        public String c;
    }

    private s_2() {
    }

    /** Sets xdpi of the resources and of the app's resources (AdaptScreenUtils). */
    public static void b(Resources resources, float xdpi) {
        resources.getDisplayMetrics().xdpi = xdpi;
        // Only these two display metrics get the new xdpi; AdaptScreenUtils also sets it on any
        // other DisplayMetrics fields it finds on the resources.
        Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
    }

    /** The ROM of the device (RomUtils.getRomInfo). */
    public static RomInfo g() {
        RomInfo info = new RomInfo();
        info.c = RomUtils.getRomInfo().getName();
        return info;
    }
}
