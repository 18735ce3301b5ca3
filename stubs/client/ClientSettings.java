// Stand-in for the ad SDK's client settings (Google Mobile Ads): flags.get gives a flag's value,
// which here is always its default.
package client;

import com.google.android.gms.internal.ads.tg_2;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final Flags flags = new Flags();

    /** Reads flags. */
    public static final class Flags {
        public Object get(tg_2 flag) {
            return flag.b;
        }
    }
}
