// Stand-in for a Google Mobile Ads internal (named here by the build): a flag with its key and
// default value.
package com.google.android.gms.internal.ads;

public class tg_2 {
    public final String a;
    public final Object b;

    public tg_2(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }

    /** The flag's value: its default, as no remote configuration is fetched. */
    public Object p() {
        return b;
    }
}
