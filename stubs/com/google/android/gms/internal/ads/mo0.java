// Stand-in for a Google Mobile Ads internal (named here by the build): the ad runtime; c is its
// executor.
package com.google.android.gms.internal.ads;

public class mo0 {
    public ub1 c;
}
