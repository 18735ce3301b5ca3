// Stand-in for ExoPlayer's Util as the ads SDK bundles it (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Player helpers.
 */
public final class fl0 {
    /** An empty byte array. */
    public static final byte[] b = new byte[0];

    private fl0() {
    }

    /**
     * Inflates input's unread bytes into output when they are zlib data: output then holds the
     * inflated bytes up to its limit. False, with output left as it was, when they are not.
     */
    public static boolean f(yh0 input, yh0 output, Inflater inflater) {
        int left = input.s();
        // Checks the leading byte itself in this stub; ExoPlayer's Util.inflate leaves that check
        // to its callers.
        if (left <= 0 || (input.a[input.b] & 0xFF) != 0x78) {
            return false;
        }
        byte[] data = output.a.length < left ? new byte[left * 2] : output.a;
        // A null inflater fails in this stub; ExoPlayer's creates one when given null.
        inflater.setInput(input.a, input.b, left);
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(data, size, data.length - size);
                if (inflater.finished()) {
                    output.h(size, data);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == data.length) {
                    data = java.util.Arrays.copyOf(data, data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
