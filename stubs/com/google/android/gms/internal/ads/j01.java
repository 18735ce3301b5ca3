// Stand-in for ExoPlayer's ByteArrayDataSource as the ads SDK bundles it (Play services ads
// internals), under its short name.
package com.google.android.gms.internal.ads;

/**
 * Media data held in memory, a.
 */
public final class j01 implements k21 {
    public final byte[] a;

    /**
     * Takes null or empty data, which ExoPlayer's ByteArrayDataSource rejects, and has no open,
     * read or close.
     */
    public j01(byte[] data) {
        this.a = data;
    }
}
