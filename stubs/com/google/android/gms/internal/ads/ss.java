// Stand-in for a Google Mobile Ads internal (named here by the build): told that the JavaScript
// engine could not be had.
package com.google.android.gms.internal.ads;

public interface ss {
    void zza_2();
}
