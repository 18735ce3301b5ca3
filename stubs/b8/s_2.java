// Stand-in for the ad SDK's flag store (Google Mobile Ads): d.c.a(flag) gives a flag's value,
// which here is always its default.
package b8;

import com.google.android.gms.internal.ads.tg_2;

public final class s_2 {
    public static final s_2 d = new s_2();
    public final Flags c = new Flags();

    /** Reads flags. */
    public static final class Flags {
        public Object a(tg_2 flag) {
            return flag.b;
        }
    }
}
