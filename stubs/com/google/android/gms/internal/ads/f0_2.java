// Stand-in for a Google Mobile Ads internal (named here by the build): a task of kind kind that
// pings url through pinger.
package com.google.android.gms.internal.ads;

import reporting.PingContext;

public final class f0_2 implements Runnable {
    public final up0 pinger;
    public final int kind;
    public final String url;
    public final PingContext context;

    public f0_2(up0 pinger, int kind, String url, PingContext context) {
        this.pinger = pinger;
        this.kind = kind;
        this.url = url;
        this.context = context;
    }

    @Override
    public void run() {
        pinger.a(url, context, null, null);
    }
}
