/*
 * Holds eight views of one layout as plain Object fields, set once in argument order. Each user
 * casts a field back to its own view class, so the construction order and the reads must agree.
 */
package com.google.android.gms.internal.consent_sdk;

/**
 * View binding of eight views, held in the order its screen passes them (b first, i last). The
 * splash, media and deep clean result screens, the sort dialog and the product row use it, each
 * casting the views back to the classes it passed.
 */
public final class d {
    public final Object b;
    public final Object c;
    public final Object d_3;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public d(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this.b = b;
        this.c = c;
        // The constructor argument d is stored in the field d_3.
        this.d_3 = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
