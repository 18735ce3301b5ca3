// Stand-in for Volley's VolleyLog as the ads SDK bundles it (Play services ads internals), under
// its short name; writes to the platform log.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Locale;

/**
 * The request log; a tells whether verbose lines are written.
 */
public final class v8_2 {
    private static final String TAG = "Volley";
    public static boolean a = Log.isLoggable(TAG, Log.VERBOSE);

    private v8_2() {
    }

    /** A verbose line. */
    public static void a(String format, Object... args) {
        // Writes regardless of a, unlike VolleyLog.v, which checks its DEBUG flag first.
        Log.v(TAG, String.format(Locale.US, format, args));
    }

    /** An error line. */
    public static void b(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }

    /** An error line of plain text. */
    public static void c(String message) {
        Log.e(TAG, message);
    }
}
