// Stand-in for the build's org.bouncycastle.util.a_2, BouncyCastle's Arrays: a copies an array.
package org.bouncycastle.util;

public final class a_2 {
    private a_2() {
    }

    /** A copy of data, or null for null. */
    public static byte[] a(byte[] data) {
        return Arrays.clone(data);
    }
}
