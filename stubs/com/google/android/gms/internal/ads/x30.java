// Stand-in for a listener registration of the ads SDK (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

/**
 * A listener a with the executor b it is told on.
 */
public final class x30 {
    public final m00 a;
    public final ps b;

    public x30(m00 listener, ps executor) {
        this.a = listener;
        this.b = executor;
    }
}
