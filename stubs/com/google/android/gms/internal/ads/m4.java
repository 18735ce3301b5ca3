// Stand-in for Volley's HTTP stack as the ads SDK bundles it (Play services ads internals), under
// its short name. Ads load nothing here, so the stack has no connection to give.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.Map;

/**
 * Performs requests.
 */
public class m4 {

    /** Performs request with extraHeaders; always fails, as no connection is made. */
    public static e4 m(q8_2 request, Map extraHeaders) throws IOException {
        // Always throws here, whereas Volley's stack opens a connection and returns its response.
        throw new IOException("No connection for " + request.d);
    }
}
