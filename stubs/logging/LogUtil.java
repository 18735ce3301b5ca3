// Stand-in for the ad SDKs' log helper: a message with a number appended.
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    /** Logs message followed by value as a warning under tag. */
    public static void logWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
