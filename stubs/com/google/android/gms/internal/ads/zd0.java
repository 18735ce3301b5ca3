// Stand-in for a Google Mobile Ads internal (named here by the build): builds the ad of a
// response. The stand-in builds none.
package com.google.android.gms.internal.ads;

public class zd0 {

    /** The built ad; none, as no ad is loaded. */
    public Object b(bn0 response, vm0 config, xd0 listener) throws zzegx, zzfcv {
        throw new zzegx("No ad is loaded");
    }
}
