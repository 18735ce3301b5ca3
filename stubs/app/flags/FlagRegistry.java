// Stand-in for the flag registry of the Google Mobile Ads SDK (a library internal under a
// readable name): no remote configuration is fetched, so every flag has its default value.
package app.flags;

import com.google.android.gms.internal.ads.tg_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Store store = new Store();

    /** Answers flag reads. */
    public static final class Store {
        public Object get(tg_2 flag) {
            return flag.b;
        }

        /** get under its short name. */
        public Object a(tg_2 flag) {
            return get(flag);
        }
    }
}
