// Stands in for Play Core's review request runnables under their short name. Kind 0 is the request
// itself: with no review service it fails its task; kind 1 runs a request once its connection is
// ready.
package com.google.android.play.core.review;

import app.runtime.TaskCompletionSource;

public final class c_2 implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object extra;
    public final int kind;

    public c_2(Object owner, TaskCompletionSource source, Object extra, int kind) {
        this.owner = owner;
        this.source = source;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((c_2) extra).run();
            return;
        }
        // Always fails, even with a service; Play Core sends the request to it.
        source.trySetException(new ReviewException(-1));
    }
}
