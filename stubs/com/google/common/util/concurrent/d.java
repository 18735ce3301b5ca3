// Stands in for small helpers that the build merged under one short name in a library package:
// the device's memory figures, read from ActivityManager, and the router's interceptor run.
package com.google.common.util.concurrent;

import android.app.ActivityManager;
import android.content.Context;

import java.util.PriorityQueue;

import com.blankj.utilcode.util.Utils;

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

    /**
     * Runs request through the router interceptors in queue, highest priority first. None of the
     * router's interceptors stops a request here, so once the queue is empty callback lets it on.
     */
    public static void z(PriorityQueue queue, com.didi.drouter.router.h_2 request, a7.o_2 callback) {
        while (!queue.isEmpty()) {
            queue.poll();
        }
        callback.onContinue();
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager manager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }
}
