// Stand-in for com.google.android.gms.internal.ads.cq (Play services ads): reads the device's
// active network from ConnectivityManager.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class cq {
    public final Context a;

    public cq(Context context) {
        this.a = context;
    }

    /** The active network's type and subtype, -1 each when there is none or it can't be read. */
    public dq a() {
        int type = -1;
        int subtype = -1;
        try {
            ConnectivityManager manager = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info != null) {
                type = info.getType();
                subtype = info.getSubtype();
            }
        } catch (SecurityException ignored) {
            // Without ACCESS_NETWORK_STATE both stay -1.
        }
        return new dq(type, subtype);
    }
}
