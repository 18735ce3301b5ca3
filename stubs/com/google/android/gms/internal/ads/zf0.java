// Stand-in for a Google Mobile Ads internal (named here by the build): an ad response: its request
// (a) and the builder of its ad (e).
package com.google.android.gms.internal.ads;

public class zf0 {
    public nn0 a;
    public Object e;
}
