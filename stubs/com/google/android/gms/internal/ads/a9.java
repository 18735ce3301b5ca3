// Stand-in for a Google Mobile Ads internal (named here by the build): one buffered click: ad
// unit, mode, URL and time.
package com.google.android.gms.internal.ads;

public final class a9 {
    public final String adUnit;
    public final int mode;
    public final String url;
    public final long timeMillis;

    public a9(String adUnit, int mode, String url, long timeMillis) {
        this.adUnit = adUnit;
        this.mode = mode;
        this.url = url;
        this.timeMillis = timeMillis;
    }
}
