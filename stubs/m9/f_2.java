// Stand-in for the ad viewability SDK's logger (IAB Open Measurement).
package m9;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void a(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
