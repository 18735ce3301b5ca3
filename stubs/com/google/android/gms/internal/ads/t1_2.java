// Stand-in for a Google Mobile Ads internal (named here by the build): reads a byte array bit by
// bit, most significant bit first.
package com.google.android.gms.internal.ads;

public class t1_2 {
    public byte[] b;
    /** Length of b in bytes. */
    public int c;
    public final int kind;
    private int bytePos;
    private int bitPos;

    public t1_2(byte[] data, byte unused, int length, int kind) {
        this.b = data;
        this.c = length;
        this.kind = kind;
    }

    public t1_2(int kind) {
        this(new byte[0], (byte) 0, 0, kind);
    }

    /** Reads buffer's bytes, from its position up to its limit. */
    public void M(yh0 buffer) {
        b = buffer.a;
        c = buffer.c;
        p(buffer.b * 8);
    }

    /** Bits left before the end. */
    public int bitsLeft() {
        return (c - bytePos) * 8 - bitPos;
    }

    /** Moves to the start of the next byte, unless at the start of one. */
    public void byteAlign() {
        if (bitPos != 0) {
            bitPos = 0;
            bytePos++;
        }
    }

    /** Moves to the bit at position. */
    public void p(int position) {
        bytePos = position / 8;
        bitPos = position % 8;
    }

    /** Reads count bits (at most 32) as an int. */
    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++) {
            int bit = (b[bytePos] >> (7 - bitPos)) & 1;
            value = (value << 1) | bit;
            s(1);
        }
        return value;
    }

    /** Skips count bits. */
    public void s(int count) {
        int position = bytePos * 8 + bitPos + count;
        bytePos = position / 8;
        bitPos = position % 8;
    }
}
