// Stand-in for the logger of the Google Mobile Ads SDK (a library internal under a readable
// name): writes to logcat under "Ads".
package app.misc;

import android.util.Log;

public final class ScheduledTask {
    private static final String TAG = "Ads";

    private ScheduledTask() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
