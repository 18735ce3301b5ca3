// Stand-in for a Google Mobile Ads internal (named here by the build): an error of a JavaScript
// call.
package com.google.android.gms.internal.ads;

public class zzboj extends Exception {
    public zzboj(String message) {
        super(message);
    }
}
