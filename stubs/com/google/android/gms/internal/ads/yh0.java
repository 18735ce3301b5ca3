// Stand-in for ExoPlayer's ParsableByteArray as the ads SDK bundles it (Play services ads
// internals), under its short name: bytes with a read position a parser walks.
package com.google.android.gms.internal.ads;

/**
 * Bytes a, read position b and limit c.
 */
public final class yh0 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** Makes room for limit bytes, and reads them from the start. */
    public void g(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** Reads data up to limit, from the start. */
    public void h(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    /** Moves the read position to position. */
    public void j(int position) {
        // No bounds check here, unlike ExoPlayer's ParsableByteArray.setPosition, which throws
        // when position is outside 0 to limit.
        b = position;
    }

    /** Skips count bytes. */
    public void k(int count) {
        b += count;
    }

    /** Bytes left to read. */
    public int s() {
        return c - b;
    }

    /** Reads one unsigned byte. */
    public int A() {
        return a[b++] & 0xFF;
    }

    /** Reads a big-endian unsigned 16-bit value. */
    public int E() {
        int high = a[b++] & 0xFF;
        return high << 8 | a[b++] & 0xFF;
    }
}
