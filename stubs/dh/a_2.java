// Stand-in for the ad SDK's device and reporting helpers (Google Mobile Ads): the UiModeManager
// (a, none here) and R, which reports an event; nothing leaves the app, so it is only logged.
package dh;

import android.app.UiModeManager;
import android.util.Log;
import android.util.Pair;

public final class a_2 {
    public static UiModeManager a;

    private a_2() {
    }

    public static void R(Object reporter, String event, Pair... params) {
        Log.d("Ads", "event " + event);
    }
}
