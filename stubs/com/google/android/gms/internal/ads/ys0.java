// Stand-in for com.google.android.gms.internal.ads.ys0 (Play services): a Handler on a given
// looper. The kind tells the build's callers apart; async asks for asynchronous messages.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class ys0 extends Handler {
    public final int kind;

    public ys0(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    public ys0(Looper looper, int kind, boolean async) {
        super(looper, null, async);
        this.kind = kind;
    }
}
