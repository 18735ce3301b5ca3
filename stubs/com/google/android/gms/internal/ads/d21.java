// Stand-in for a Google Mobile Ads internal (named here by the build): gives the stage that
// follows.
package com.google.android.gms.internal.ads;

public interface d21 {
    k21 zza_4();
}
