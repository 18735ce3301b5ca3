// Stand-in for ExoPlayer's Util: the platform level and time and handler helpers.
package app.media;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** Microseconds to milliseconds; the unset time (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) pass through. */
    public static long usToMs(long timeUs) {
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds; the unset time and end of source pass through. */
    public static long msToUs(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /** A handler on the current thread's looper, or the main looper if it has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
