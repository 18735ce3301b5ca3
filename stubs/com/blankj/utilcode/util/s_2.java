// Stand-in for UtilCode (com.blankj:utilcodex) helpers that the build merged under one short name:
// Utils, SizeUtils, ScreenUtils, CollectionUtils, AdaptScreenUtils, BarUtils and RomUtils.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;

import java.util.Collection;

/**
 * Application context, sizes, collections, screen adaptation and the ROM family of the device.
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

    /** The application (Utils.getApp). */
    public static Application f() {
        return Utils.getApp();
    }

    /** dp to px (SizeUtils.dp2px). */
    public static int e(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** Screen width in px (ScreenUtils.getScreenWidth). */
    public static int i() {
        return ScreenUtils.getScreenWidth();
    }

    /** True when the collection is null or empty. */
    public static boolean l(Collection collection) {
        return CollectionUtils.isEmpty(collection);
    }

    /** True when the collection holds an element. */
    public static boolean m(Collection collection) {
        return CollectionUtils.isNotEmpty(collection);
    }

    /** Adds the status bar height to the view's top margin. */
    public static void a(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    /** Sets xdpi of the resources and of the app's resources (AdaptScreenUtils). */
    public static void b(Resources resources, float xdpi) {
        resources.getDisplayMetrics().xdpi = xdpi;
        Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
    }

    /** Undoes the adaptation (AdaptScreenUtils.closeAdapt). */
    public static void d(Resources resources) {
        AdaptScreenUtils.closeAdapt(resources);
    }

    /** The ROM of the device (RomUtils.getRomInfo). */
    public static RomInfo g() {
        RomInfo info = new RomInfo();
        info.c = RomUtils.getRomInfo().getName();
        return info;
    }
}
