// Stand-in for ExoPlayer's Log: warnings to the platform log.
package media;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
