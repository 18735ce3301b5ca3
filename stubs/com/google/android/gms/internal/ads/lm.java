// Stand-in for a Google Mobile Ads internal (named here by the build): an ad loader for a URL. The
// stand-in loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class lm {
    public final Context context;
    public final VersionInfoParcel version;
    public final String url;
    public final wo0 listener;

    public lm(Context context, VersionInfoParcel version, String url, wo0 listener) {
        this.context = context;
        this.version = version;
        this.url = url;
        this.listener = listener;
    }
}
