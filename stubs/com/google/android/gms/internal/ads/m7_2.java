// Stand-in for ExoPlayer's PsDurationReader helpers as the ads SDK bundles them (Play services ads
// internals), under their short name.
package com.google.android.gms.internal.ads;

/**
 * Reads the system clock reference of an MPEG program stream pack.
 */
public final class m7_2 {
    private m7_2() {
    }

    /**
     * The clock reference of the pack header at the buffer's position, which stays where it is;
     * -9223372036854775807 when fewer than 9 bytes are left or the marker bits are wrong.
     */
    public static long d(yh0 buffer) {
        if (buffer.s() < 9) {
            return -9223372036854775807L;
        }
        byte[] data = buffer.a;
        int p = buffer.b;
        if ((data[p] & 0xC4) != 0x44 || (data[p + 2] & 0x04) != 0x04 || (data[p + 4] & 0x04) != 0x04
                || (data[p + 5] & 0x01) != 0x01 || (data[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((data[p] & 0x38L) >> 3) << 30 | (data[p] & 0x03L) << 28 | (data[p + 1] & 0xFFL) << 20
                | ((data[p + 2] & 0xF8L) >> 3) << 15 | (data[p + 2] & 0x03L) << 13
                | (data[p + 3] & 0xFFL) << 5 | (data[p + 4] & 0xF8L) >> 3;
    }
}
