// Stand-in for a fallback step of the ads SDK's signal collection (Play services ads internals),
// under its short name.
package com.google.android.gms.internal.ads;

import app.components.ComponentContainer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns the failure of one step into an empty result, so the steps after it still run.
 */
public final class el implements AsyncFunction<Throwable, Object> {
    public final ComponentContainer a;
    public final int kind;

    public el(ComponentContainer container, int kind) {
        this.a = container;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable error) {
        return vz0.c;
    }
}
