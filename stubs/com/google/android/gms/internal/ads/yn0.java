// Stand-in for a Google Mobile Ads internal (named here by the build): the configuration of an ad
// load built from its request.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;

public final class yn0 {
    public final zzm request;
    public final String adUnit;
    public final int networkType;
    public final String packageName;
    public final zzx options;

    public yn0(zzm request, String adUnit, int networkType, String packageName, zzx options) {
        this.request = request;
        this.adUnit = adUnit;
        this.networkType = networkType;
        this.packageName = packageName;
        this.options = options;
    }
}
