// Stand-in for Volley's PoolingByteArrayOutputStream as the ads SDK bundles it (Play services ads
// internals), under its short name.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

/**
 * A byte output stream sized for the expected length.
 */
public final class e9_2 extends ByteArrayOutputStream {
    /**
     * pool is ignored in this stub; Volley's stream borrows its buffer from the pool.
     */
    public e9_2(w8_2 pool, int size) {
        super(Math.max(size, 256));
    }
}
