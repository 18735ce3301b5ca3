// Stand-in for com.google.android.gms.internal.ads.or (Play services ads): tells whether the
// measurement SDK (Scion) is usable in a context; it never is here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class or {

    public boolean e(Context context) {
        return false;
    }
}
