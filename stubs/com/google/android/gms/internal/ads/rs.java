// Stand-in for a Google Mobile Ads internal (named here by the build): a future that is resolved
// once, with a value (b) or an error (c).
package com.google.android.gms.internal.ads;

public class rs {
    public Object value;
    public Throwable error;
    public boolean done;

    /** Resolves with value; false when already done. */
    public synchronized boolean b(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    /** Rejects with error; false when already done. */
    public synchronized boolean c(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        done = true;
        return true;
    }
}
