// Stand-in for a Google Mobile Ads internal (named here by the build): the configuration that the
// ads of one request share: the ad unit (b) and the ad value as JSON (c).
package com.google.android.gms.internal.ads;

public class xm0 {
    public String b;
    public String c;
}
