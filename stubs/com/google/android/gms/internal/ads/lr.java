// Stand-in for com.google.android.gms.internal.ads.lr (Play services): a holder of a listener
// call. zza runs the held call once, when the listener's removal is confirmed.
package com.google.android.gms.internal.ads;

public class lr {
    public Object f;

    /** Runs f when it is a Runnable, then lets it go. */
    public void zza() {
        Object held = f;
        f = null;
        if (held instanceof Runnable) {
            ((Runnable) held).run();
        }
    }
}
