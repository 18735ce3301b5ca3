// Stand-in for a Google Mobile Ads internal (named here by the build): the adapter of a shown ad:
// its response (f), configuration (d) and listeners (t1). No listener is held.
package com.google.android.gms.internal.ads;

public class i20 {
    public zf0 f;
    public vm0 d;

    /** Hands call to the ad's listeners; there are none. */
    public void t1(Object call) {
    }
}
