// Stand-in for Volley's NetworkResponse as the ads SDK bundles it (Play services ads internals),
// under its short name.
package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * An answer: status a, body b, whether it was "not modified" c, time taken d in ms, headers e.
 */
public final class o8_2 {
    public final int a;
    public final byte[] b;
    public final boolean c;
    public final long d;
    public final List e;

    /**
     * Keeps only the header list, while Volley's NetworkResponse also builds a name-to-value
     * header map from it.
     */
    public o8_2(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List headers) {
        this.a = statusCode;
        this.b = data;
        this.c = notModified;
        this.d = networkTimeMs;
        this.e = headers;
    }
}
