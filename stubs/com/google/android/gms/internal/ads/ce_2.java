// Stand-in for a Google Mobile Ads internal (named here by the build): a loader whose g holds the
// ad runtime.
package com.google.android.gms.internal.ads;

public class ce_2 {
    public Object g;
}
