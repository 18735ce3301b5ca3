// Stand-in for a Google Mobile Ads internal (named here by the build): one entry of the ad SDK's
// timing report: whether its step succeeded (b) and its line (i0).
package com.google.android.gms.internal.ads;

public class ro0 {
    public boolean success;

    public void b(boolean success) {
        this.success = success;
    }

    public String i0() {
        return success ? "1" : "0";
    }

    public Throwable error;

    /** Whether the step is still open to a result. */
    public boolean g0() {
        return error == null && !success;
    }

    public void d(Throwable error) {
        this.error = error;
    }
}
