// Stand-in for a Google Mobile Ads internal (named here by the build): a task of kind kind over
// target. It has nothing to run in the stand-in.
package com.google.android.gms.internal.ads;

public class ob_2 implements Runnable {
    public final Object target;
    public final int kind;

    public ob_2(int kind) {
        this(null, kind);
    }

    public ob_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
