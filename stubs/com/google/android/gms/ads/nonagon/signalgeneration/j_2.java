// Stand-in for the ad SDK's signal generator (Google Mobile Ads): p reports, G marks a web view
// set up, H counts set-up attempts; n4 tries again, which here sets up nothing.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class j_2 {
    public Object p;
    public final AtomicBoolean G = new AtomicBoolean();
    public final AtomicInteger H = new AtomicInteger();

    public void n4() {
    }
}
