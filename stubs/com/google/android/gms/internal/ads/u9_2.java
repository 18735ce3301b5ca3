// Stand-in for a Google Mobile Ads internal (named here by the build): the shared JavaScript engine, none here.
package com.google.android.gms.internal.ads;

public final class u9_2 {
    private u9_2() {
    }

    public static Object z() {
        return null;
    }
}
