/*
 * Follows the same pattern for fifteen views: untyped final fields a to o are set in constructor
 * order, with no type or null checks. A view in the wrong position only surfaces when the reader's
 * cast throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

/**
 * View binding of fifteen views, held in the order its screen passes them: a the root, then b to
 * o. The Wi-Fi tab (WifiFragment) uses it, casting the views back to the classes it passed.
 */
public final class h30 {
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

    /**
     * The root goes first as a; the other fourteen views fill b to o in argument order.
     */
    public h30(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
               Object i, Object j, Object k, Object l, Object m, Object n, Object o) {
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
    }
}
