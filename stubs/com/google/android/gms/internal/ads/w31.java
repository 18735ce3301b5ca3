// Stand-in for a Google Mobile Ads internal (named here by the build): the empty value of its holders.
package com.google.android.gms.internal.ads;

public final class w31 {
    public static final Object b = new Object();

    private w31() {
    }
}
