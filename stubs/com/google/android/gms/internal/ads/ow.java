// Stand-in for com.google.android.gms.internal.ads.ow (Play services ads): the SDK's log (handed on
// to android.util.Log) and the flag holding the CSI report URL, which is not set.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ow {
    /** The CSI report URL. */
    public static final tg_2 l = new tg_2("gads:csi:url", "");

    private ow() {
    }

    /** Logs a warning with its cause. */
    public static void N(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
