// Stand-in for the ad SDK's log (Play services ads), handed on to android.util.Log.
package reporting;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
