// Stand-in for com.google.android.gms.internal.ads.fi (Play services ads): a flag of the ad
// loader, off.
package com.google.android.gms.internal.ads;

public final class fi {
    /** Use the primary ad loader URL. */
    public static final tg_2 f = new tg_2("gads:ad_loader:use_primary_url", false);

    private fi() {
    }
}
