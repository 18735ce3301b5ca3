// Stand-in for the debug log of the Google Mobile Ads SDK (a library internal under a readable
// name).
package app.adsupport;

import android.util.Log;

public final class AdDebugLog {
    private AdDebugLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
