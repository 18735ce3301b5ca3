// Stand-in for com.google.android.gms.internal.ads.yr0 (Play services ads): string helpers.
package com.google.android.gms.internal.ads;

public final class yr0 {
    private yr0() {
    }

    /** Whether s is null or empty. */
    public static boolean k(String s) {
        return s == null || s.isEmpty();
    }
}
