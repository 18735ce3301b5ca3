// Stand-in for a Google Mobile Ads internal (named here by the build): a JavaScript engine client.
package com.google.android.gms.internal.ads;

public abstract class o9_2 {
    public abstract Object B();

    public abstract boolean E();

    public abstract Object z();

    public abstract void A();
}
