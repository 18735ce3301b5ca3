// Stand-in for a Google Mobile Ads internal (named here by the build): a mediation adapter's
// wrapper; b is the adapter.
package com.google.android.gms.internal.ads;

public class ln {
    public Object b;
}
