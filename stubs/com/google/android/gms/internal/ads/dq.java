// Stand-in for com.google.android.gms.internal.ads.dq (Play services ads): the device's network
// type (j) and subtype (k).
package com.google.android.gms.internal.ads;

public final class dq {
    public final int j;
    public final int k;

    public dq(int j, int k) {
        this.j = j;
        this.k = k;
    }
}
