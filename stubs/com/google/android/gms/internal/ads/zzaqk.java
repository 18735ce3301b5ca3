// Stand-in for a Google Mobile Ads internal (named here by the build): a failed request.
package com.google.android.gms.internal.ads;

public class zzaqk extends Exception {
    /** The response that came with the failure, or null. */
    public final o8_2 a;

    public zzaqk() {
        this.a = null;
    }

    public zzaqk(Throwable cause) {
        super(cause);
        this.a = null;
    }

    public zzaqk(o8_2 response) {
        this.a = response;
    }
}
