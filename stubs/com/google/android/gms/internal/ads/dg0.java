// Stand-in for a Google Mobile Ads internal (named here by the build): a callback of kind kind
// over target.
package com.google.android.gms.internal.ads;

public class dg0 {
    public final Object target;
    public final int kind;

    public dg0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
