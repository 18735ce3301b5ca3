// Stand-in for UtilCode's ThreadUtils under its short name.
package com.blankj.utilcode.util;

/**
 * Runs tasks off the main thread and runnables on it.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** Runs the task on the IO pool (ThreadUtils.executeByIo). */
    public static <T> void a(ThreadUtils.Task<T> task) {
        ThreadUtils.executeByIo(task);
    }

    /** Runs on the main thread (ThreadUtils.runOnUiThread). */
    public static void c(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    /** Runs on the main thread after the delay in ms (ThreadUtils.runOnUiThreadDelayed). */
    public static void d(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
