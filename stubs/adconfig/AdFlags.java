// Stand-in for the ad SDK's flag registry (Play services ads): every flag answers its default.
package adconfig;

import com.google.android.gms.internal.ads.wg_2;

/**
 * The one flag registry; store answers the reads.
 */
public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();

    public final wg_2 store = new wg_2();

    private AdFlags() {
    }
}
