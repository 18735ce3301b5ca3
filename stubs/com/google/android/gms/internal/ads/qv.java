// Stand-in for a Google Mobile Ads internal (named here by the build): told when an ad web view's
// page has loaded or failed.
package com.google.android.gms.internal.ads;

public interface qv {
    void e(int code, String description, String url, boolean loaded);
}
