// Stand-in for the ad SDK's shared services (Google Mobile Ads): C.h reports internal errors,
// which here are only logged.
package a8;

import android.util.Log;

public final class p_2 {
    public static final p_2 C = new p_2();
    public final Reporter h = new Reporter();

    /** Takes internal errors. */
    public static final class Reporter {
        public void i(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
