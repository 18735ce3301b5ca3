// Stand-in for Volley's Cache.Entry as the ads SDK bundles it (Play services ads internals),
// under its short name.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A cached answer: body a, ETag b, last-modified time d (0 when unknown), headers as a map g and
 * as a list h (null when only the map is kept).
 */
public final class i8_2 {
    /**
     * Has no expiry times and no isExpired or refreshNeeded checks, unlike Volley's Cache.Entry.
     */
    public byte[] a;
    public String b;
    public long d;
    public Map g = Collections.emptyMap();
    public List h;
}
