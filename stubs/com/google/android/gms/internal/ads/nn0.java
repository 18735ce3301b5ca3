// Stand-in for a Google Mobile Ads internal (named here by the build): an ad request: its server
// parameters (c) and request info (d).
package com.google.android.gms.internal.ads;

public class nn0 {
    public Object c;
    public Object d;
}
