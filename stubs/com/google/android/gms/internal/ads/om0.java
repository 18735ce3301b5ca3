// Stand-in for a Google Mobile Ads internal (named here by the build): a task of kind kind over
// target and arg. It has nothing to run in the stand-in.
package com.google.android.gms.internal.ads;

public class om0 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public om0(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
    }
}
