// Stand-in for com.google.android.gms.internal.ads.da1 (Play services ads): a flag holding an ad
// loader URL; none is set.
package com.google.android.gms.internal.ads;

public final class da1 {
    public static final tg_2 k = new tg_2("gads:ad_loader:url", "");

    private da1() {
    }
}
