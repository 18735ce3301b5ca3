// Stand-in for a Google Mobile Ads internal (named here by the build): the listener of an ad
// source; a is the source's name.
package com.google.android.gms.internal.ads;

public class xd0 {
    public String a;
}
