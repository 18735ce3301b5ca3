// Stand-in for Volley's ByteArrayPool as the ads SDK bundles it (Play services ads internals),
// under its short name: buffers given back are kept for reuse up to the size limit.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of byte buffers.
 */
public final class w8_2 {
    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int size;

    public w8_2(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /** A buffer of at least length bytes, from the pool when one is there. */
    public synchronized byte[] h(int length) {
        for (int index = 0; index < buffers.size(); index++) {
            byte[] buffer = buffers.get(index);
            if (buffer.length >= length) {
                size -= buffer.length;
                buffers.remove(index);
                return buffer;
            }
        }
        return new byte[length];
    }

    /** Gives buffer back; it is dropped when the pool would pass its size limit. */
    public synchronized void d(byte[] buffer) {
        // Volley's ByteArrayPool keeps a returned buffer and evicts its oldest ones to fit the
        // limit; this stub drops the returned buffer instead.
        if (buffer == null || buffer.length > sizeLimit || size + buffer.length > sizeLimit) {
            return;
        }
        buffers.add(buffer);
        size += buffer.length;
    }
}
