// Stand-in for ImmersionBar (com.geyifeng.immersionbar / com.gyf.immersionbar 3.2.2) under its
// short name; hands each call on to the served ImmersionBar.
package com.gyf.immersionbar;

import android.app.Activity;

/**
 * Status and navigation bar settings of an activity; e() applies them.
 */
public final class j_2 {
    private final ImmersionBar bar;

    private j_2(ImmersionBar bar) {
        this.bar = bar;
    }

    /** The bars of the activity (ImmersionBar.with). */
    public static j_2 n(Activity activity) {
        return new j_2(ImmersionBar.with(activity));
    }

    /** Dark status bar text and icons when true (statusBarDarkFont). */
    public void l(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
    }

    /** Navigation bar color from a color resource (navigationBarColor). */
    public void g(int colorRes) {
        bar.navigationBarColor(colorRes);
    }

    /** Transparent status bar (transparentStatusBar). */
    public void a() {
        bar.transparentStatusBar();
    }

    /** Applies the settings (init). */
    public void e() {
        bar.init();
    }
}
