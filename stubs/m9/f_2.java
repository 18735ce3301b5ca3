// Stand-in for the ad viewability SDK's logger (IAB Open Measurement).
package m9;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void a(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }

    /** A deep copy of array (a hash-based signature library's cloneArray, merged under this name). */
    public static byte[][] m(byte[][] array) {
        byte[][] copy = new byte[array.length][];
        for (int i = 0; i < array.length; i++) {
            copy[i] = array[i].clone();
        }
        return copy;
    }
}
