// Stand-in for com.google.android.gms.internal.ads.wg_2 (Play services ads): the store that
// answers flag reads; with no remote configuration every flag answers its default.
package com.google.android.gms.internal.ads;

public final class wg_2 {

    /** The value of flag. */
    public Object a(tg_2 flag) {
        return flag.b;
    }
}
