// Stand-in for a Google Mobile Ads internal (named here by the build): the JavaScript engine version.
package com.google.android.gms.internal.ads;

public final class v9_2 {
    public static final int zza = 0;

    private v9_2() {
    }
}
