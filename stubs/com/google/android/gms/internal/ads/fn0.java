// Stand-in for a Google Mobile Ads internal (named here by the build): the server parameters of an
// ad request.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;

public class fn0 {
    public String f;
    public zzx j;
    public zzm d;
    /** The ad format. */
    public int o;
}
