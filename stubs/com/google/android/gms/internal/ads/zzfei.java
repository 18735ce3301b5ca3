// Stand-in for a Google Mobile Ads internal (named here by the build): the request info: the
// context (b) and the app's package (h).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzfei {
    public Context b;
    public String h;
}
