// Stand-in for a Google Mobile Ads internal (named here by the build): an ad load failure carrying its AdError.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public final class zzedi extends Exception {
    public final int code;
    public final zze error;

    public zzedi(int code, zze error) {
        super(error.b);
        this.code = code;
        this.error = error;
    }
}
