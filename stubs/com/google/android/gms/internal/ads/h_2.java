// Stand-in for a task of the ads SDK's signal collection (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

import app.components.ComponentContainer;

/**
 * A task; kind picks what a is. Kind 27: tells container a that there was nothing to collect.
 * Kind 26: ends the collection of a, which holds nothing to release.
 */
public final class h_2 implements Runnable {
    public final Object a;
    public final int kind;

    public h_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            ((ComponentContainer) a).a(null);
        }
    }
}
