// Stand-in for a Google Mobile Ads internal (named here by the build): an ad response was invalid.
package com.google.android.gms.internal.ads;

public class zzfcv extends Exception {
    public zzfcv(String message) {
        super(message);
    }
}
