/*
 * Holds nine views of one layout as plain Object fields, set once by the constructor in argument
 * order. Readers cast each field back to the view class they expect, so the argument order at
 * construction must match the reads.
 */
package com.google.android.gms.internal.ads;

/**
 * View binding of nine views, held in the order its screen passes them (a, the root, first; i
 * last). The image selector screen uses it and casts the views back to the classes it passed;
 * the crash reporter's setup passes one along as its settings without reading it.
 */
public final class zg_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public zg_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
