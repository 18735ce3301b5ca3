// Stand-in for an ad SDK helper (Play services ads): the format of an ad request.
package adutil;

import com.google.android.gms.internal.ads.fn0;

public final class FormatUtil {
    private FormatUtil() {
    }

    public static int formatOf(fn0 parameters) {
        return parameters.o;
    }
}
