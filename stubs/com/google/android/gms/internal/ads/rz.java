// Stand-in for a chaining step of the ads SDK's signal collection (Play services ads internals),
// under its short name.
package com.google.android.gms.internal.ads;

import app.components.ComponentContainer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.e;

/**
 * Once the earlier step is done, waits for its own future d.
 */
public final class rz implements AsyncFunction<Object, Object> {
    public final sz a;
    public final int kind;
    public final ComponentContainer c;
    public final e d;

    public rz(sz owner, int kind, ComponentContainer container, e future) {
        this.a = owner;
        this.kind = kind;
        this.c = container;
        this.d = future;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        return d;
    }
}
