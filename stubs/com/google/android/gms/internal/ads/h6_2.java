// Stand-in for the cue builder of ExoPlayer's VobSub parser as the ads SDK bundles it (Play
// services ads internals), under its short name: the IDX header (palette, frame size) and the
// state of the packet being read.
package com.google.android.gms.internal.ads;

import android.graphics.Rect;

import java.util.Arrays;

public final class h6_2 {
    /** The four colours of the packet being read. */
    public final int[] a = new int[4];
    /** Whether the frame size (e, f) was read. */
    public boolean b;
    /** Whether the packet set its colours. */
    public boolean c;
    /** The palette, or null. */
    public int[] d;
    public int e;
    public int f;
    /** The packet's region, or null. */
    public Rect g;
    /** Where the top and bottom fields' run-length data start, or -1. */
    public int h = -1;
    public int i = -1;

    /** color with alpha (0 to 15) as its alpha. */
    public static int a(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha * 0x11) << 24);
    }

    /**
     * Decodes the run-length data of one field (every other row, from the first row for the top
     * field) of region into pixels.
     */
    public void b(t1_2 bits, boolean topField, Rect region, int[] pixels) {
        int width = region.width();
        int height = region.height();
        int x = 0;
        int y = topField ? 0 : 1;
        int index = y * width;
        while (true) {
            int value = 0;
            boolean ended = false;
            for (int limit = 1; value < limit && limit <= 0x40; limit <<= 2) {
                if (bits.bitsLeft() < 4) {
                    ended = true;
                    break;
                }
                value = (value << 4) | bits.i(4);
            }
            int colorIndex = ended ? 0 : value & 3;
            int runLength = ended || value < 4 ? width : value >> 2;
            int length = Math.min(runLength, width - x);
            if (length > 0) {
                Arrays.fill(pixels, index, index + length, a[colorIndex]);
                index += length;
                x += length;
            }
            if (x >= width) {
                y += 2;
                if (y >= height) {
                    return;
                }
                x = 0;
                index = y * width;
                bits.byteAlign();
            }
        }
    }
}
