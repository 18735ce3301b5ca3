// Stands in for small helpers that the build merged under one short name in a library package:
// the device's memory figures, read from ActivityManager.
package com.google.common.util.concurrent;

import android.app.ActivityManager;
import android.content.Context;

import com.blankj.utilcode.util.s_2;

/**
 * Memory of the device in bytes.
 */
public final class d {
    private d() {
    }

    /** Memory the system can still use, in bytes. */
    public static long w() {
        return memoryInfo().availMem;
    }

    /** Total memory of the device, in bytes. */
    public static long x() {
        return memoryInfo().totalMem;
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager manager = (ActivityManager) s_2.f().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }
}
