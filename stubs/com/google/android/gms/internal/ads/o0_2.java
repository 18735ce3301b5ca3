// Stand-in for ExoPlayer's TimestampSearchResult as the ads SDK bundles it (Play services ads
// internals), under its short name.
package com.google.android.gms.internal.ads;

/**
 * One timestamp search: type a (0 found, -1 target earlier, -2 target later, -3 nothing found),
 * timestamp b and byte position c to narrow the search with.
 */
public final class o0_2 {
    /** No timestamp in the searched range. */
    public static final o0_2 d = new o0_2(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public o0_2(int type, long timestamp, long position) {
        this.a = type;
        this.b = timestamp;
        this.c = position;
    }
}
