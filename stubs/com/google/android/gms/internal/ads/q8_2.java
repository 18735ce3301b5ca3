// Stand-in for Volley's Request as the ads SDK bundles it (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

import androidx.core.view.y_2;

/**
 * A request: URL d, cached answer k (or null) and retry policy p. d(marker) notes a step of it in
 * the log.
 */
public class q8_2 {
    public String d;
    public i8_2 k;
    public y_2 p = new y_2();

    /** Notes a step of this request, when verbose logging is on. */
    public void d(String marker) {
        if (v8_2.a) {
            v8_2.a("%s: %s", marker, d);
        }
    }
}
