// Stand-in for a Google Mobile Ads internal (named here by the build): resolves click URLs before
// they are pinged. The stand-in resolves none.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.e;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class px {
    /** Where the resolver runs: its context (d), executor (e) and timer (g). */
    public final cq d;
    public final a01 e;
    public final ScheduledExecutorService g;

    public px(cq d, a01 e, ScheduledExecutorService g) {
        this.d = d;
        this.e = e;
        this.g = g;
    }

    /** Whether url is one to resolve: never, in the stand-in. */
    public static boolean b(String url) {
        return false;
    }

    /** The resolved form of url: url itself, already done. */
    public e c(String url, android.content.Context context, Random random) {
        return is0.of(Futures.immediateFuture(url));
    }
}
