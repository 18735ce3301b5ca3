// Stand-in for a Google Mobile Ads internal (named here by the build): run when a click URL failed
// to resolve; pings the URL as it was.
package com.google.android.gms.internal.ads;

import reporting.PingContext;

public final class du implements Runnable {
    public final Object owner;
    public final Throwable error;
    public final up0 pinger;
    public final String url;
    public final PingContext context;

    public du(Object owner, Throwable error, up0 pinger, String url, PingContext context) {
        this.owner = owner;
        this.error = error;
        this.pinger = pinger;
        this.url = url;
        this.context = context;
    }

    @Override
    public void run() {
        pinger.a(url, context, null, null);
    }
}
