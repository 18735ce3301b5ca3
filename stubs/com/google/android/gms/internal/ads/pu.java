// Stand-in for a Google Mobile Ads internal (named here by the build): the parameters of an ad
// request stage.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class pu {
    /** Counts the stages made. */
    public static final AtomicInteger y = new AtomicInteger();
    public Object b;
    public Object r;
    public Object s;
}
