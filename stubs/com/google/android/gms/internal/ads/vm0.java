// Stand-in for a Google Mobile Ads internal (named here by the build): the configuration of one
// ad.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

import reporting.PingContext;

public class vm0 {
    /** Parameters of the ad's Scion events. */
    public HashMap w0 = new HashMap();
    /** Whether clicks are buffered rather than pinged. */
    public boolean i0;
    /** Context of the ad's pings. */
    public PingContext x0;
    /** Whether the ad forces its click. */
    public boolean S;
    /** The ad's overlay, if it has one. */
    public Object d0;
    /** Whether the ad reports paid events. */
    public boolean B0;
}
