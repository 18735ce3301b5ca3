/*
 * Sends messages to logcat at debug level under the tag Ads.
 */
package support;

import android.util.Log;

/**
 * The log of the ad code.
 */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
