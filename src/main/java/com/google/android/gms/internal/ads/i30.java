/*
 * Follows the same pattern for sixteen views: untyped final fields a to p are set in constructor
 * order, with no type or null checks. A mistake only shows when a reader's cast throws
 * ClassCastException.
 */
package com.google.android.gms.internal.ads;

/**
 * View binding of sixteen views, held in the order its screen passes them: a the root, then b to
 * p. The quick clear, compressor and file list screens use it, each casting the views back to the
 * classes it passed.
 */
public final class i30 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;

    /**
     * Three screens share this holder, so each may put a different view class at the same letter;
     * a field's class is known only from the screen that built it.
     */
    public i30(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
               Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
