// Stand-in for UtilCode's activity tracker (UtilsActivityLifecycleImpl) under its short name.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.LinkedList;

/**
 * The activities alive in the app, oldest first.
 */
public final class q0_2 {
    /** The tracker. */
    public static final q0_2 h = new q0_2();

    /** Set to skip the activity list and use the app context. */
    public boolean g;

    private q0_2() {
    }

    /** The live activities (UtilsActivityLifecycleImpl.getActivityList). */
    public LinkedList<Activity> c() {
        Utils.getApp();
        return new LinkedList<>(UtilsActivityLifecycleImpl.INSTANCE.getActivityList());
    }
}
