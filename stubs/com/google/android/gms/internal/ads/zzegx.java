// Stand-in for a Google Mobile Ads internal (named here by the build): an ad could not be built.
package com.google.android.gms.internal.ads;

public class zzegx extends Exception {
    public zzegx(String message) {
        super(message);
    }
}
