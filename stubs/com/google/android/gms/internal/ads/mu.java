// Stand-in for a Google Mobile Ads internal (named here by the build): a stage of an ad request
// that runs after upstream with the request's parameters.
package com.google.android.gms.internal.ads;

public class mu implements k21 {
    public final Object b;
    public final k21 upstream;
    public final Object r;
    public final Object s;
    public final pu params;
    public final dg0 callback;

    public mu(Object b, k21 upstream, Object r, Object s, pu params, dg0 callback) {
        this.b = b;
        this.upstream = upstream;
        this.r = r;
        this.s = s;
        this.params = params;
        this.callback = callback;
    }
}
