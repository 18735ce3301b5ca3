// Stand-in for a Google Mobile Ads internal (named here by the build): pings ad URLs. The
// stand-in sends nothing.
package com.google.android.gms.internal.ads;

import reporting.PingContext;

public class up0 {
    /** Reporter of finished pings. */
    public vo0 f;
    /** The ad's common configuration. */
    public xm0 d;

    /** Pings url; nothing is sent. */
    public void a(String url, PingContext context, Object clickId, Object extras) {
    }
}
