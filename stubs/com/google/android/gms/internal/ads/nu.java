// Stand-in for a caching data source of the ads SDK's bundled player (Play services ads
// internals), under its short name.
package com.google.android.gms.internal.ads;

/**
 * Serves the first b bytes from a, the rest from upstream c.
 */
public final class nu implements k21 {
    public final j01 a;
    public final int b;
    public final k21 c;

    public nu(j01 cached, int cachedLength, k21 upstream) {
        this.a = cached;
        this.b = cachedLength;
        this.c = upstream;
    }
}
