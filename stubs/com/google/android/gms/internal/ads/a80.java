// Stand-in for a Google Mobile Ads internal (named here by the build): a loaded ad's click buffer
// (i), pinger (j) and view handler (d).
package com.google.android.gms.internal.ads;

public class a80 {
    public fd0 i;
    public up0 j;
    public Object d;
}
