// Stand-in for a Google Mobile Ads internal (named here by the build): a failed ad request with
// its error code.
package com.google.android.gms.internal.ads;

public class zzdwe extends Exception {
    public final int code;

    public zzdwe(int code) {
        this.code = code;
    }

    public zzdwe(int code, String message) {
        super(message);
        this.code = code;
    }

    public zzdwe(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
