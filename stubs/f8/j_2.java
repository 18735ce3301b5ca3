// Stand-in for the ad SDK's logger (Google Mobile Ads).
package f8;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
