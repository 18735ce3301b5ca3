// Stand-in for the ad SDK's runtime (Play services ads): its Scion check, network provider and
// error state. Errors are only logged; nothing is sent.
package adcore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.or;

/**
 * The one ad runtime.
 */
public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();

    public final or scionChecker = new or();
    public final State state = new State();
    /** Source of the device's network type, read through MultiTask kind 5. */
    public final ob_2 networkProvider = new ob_2(null, 5);

    private AdRuntime() {
    }

    /**
     * What the runtime knows of its host.
     */
    public static final class State {
        /** Name of the plugin the app is built with; none. */
        public final String plugin = "";

        /** Logs an error caught at where. */
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        /** Whether the app runs with a debug ad id; it never does here. */
        public boolean usesDebugAdId(Context context) {
            return false;
        }
    }
}
