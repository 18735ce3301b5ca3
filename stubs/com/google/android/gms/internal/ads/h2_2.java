// Stand-in for a byte helper of the ads SDK's bundled player (Play services ads internals), under
// its short name.
package com.google.android.gms.internal.ads;

/**
 * Reads numbers out of byte arrays.
 */
public final class h2_2 {
    private h2_2() {
    }

    /** The big-endian 32-bit value at position in data. */
    public static int g(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
    }
}
