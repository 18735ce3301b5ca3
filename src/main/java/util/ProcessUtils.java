/*
 * Static helper that returns the current process name through Application.getProcessName, which
 * the platform offers from API level 28.
 */
package util;

import android.app.Application;

/**
 * Facts about the running process.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** The name of the process this code runs in. */
    public static String getMyProcessName() {
        return Application.getProcessName();
    }
}
