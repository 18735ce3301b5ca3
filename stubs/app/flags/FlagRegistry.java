// Stand-in for the flag registry of the Google Mobile Ads SDK (a library internal under a
// readable name): every flag has its default value unless one is set.
package app.flags;

import com.google.android.gms.internal.ads.tg_2;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Store store = new Store();

    /** The values of the flags. */
    public static final class Store {
        private final Map<String, Object> values = new HashMap<>();

        public Object get(tg_2 flag) {
            Object value = values.get(flag.a);
            return value != null ? value : flag.b;
        }

        public void set(tg_2 flag, Object value) {
            values.put(flag.a, value);
        }
    }
}
