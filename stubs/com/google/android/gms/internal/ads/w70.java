// Stand-in for a Google Mobile Ads internal (named here by the build): a task of kind kind over c
// and d. It has nothing to run in the stand-in.
package com.google.android.gms.internal.ads;

public class w70 implements Runnable {
    public final int kind;
    public final Object c;
    public final Object d;

    public w70(int kind, Object c, Object d) {
        this.kind = kind;
        this.c = c;
        this.d = d;
    }

    public w70(int kind, byte unused) {
        this(kind, null, null);
    }

    /** The value a control value (a return, break or continue) resolves to in scope: itself. */
    public com.google.android.gms.internal.measurement.n_2 h(lr scope, com.google.android.gms.internal.measurement.n_2 value) {
        return value;
    }

    @Override
    public void run() {
    }
}
