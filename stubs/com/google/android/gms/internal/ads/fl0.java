// Stand-in for ExoPlayer's Util as the ads SDK bundles it (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

/**
 * Player helpers.
 */
public final class fl0 {
    /** An empty byte array. */
    public static final byte[] b = new byte[0];

    private fl0() {
    }
}
