// Stand-in for a Google Mobile Ads internal (named here by the build): the source of an ad
// request's server parameters.
package com.google.android.gms.internal.ads;

public class s00 {
    public fn0 parameters = new fn0();

    public fn0 a0() {
        return parameters;
    }
}
