// Stand-in for ExoPlayer's ExtractorInput as the ads SDK bundles it (Play services ads internals),
// under its short name.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Input being read: length d (-1 when unknown) and position e. m peeks bytes without moving the
 * position.
 */
public abstract class t0_2 {
    public long d = -1L;
    public long e;

    /** Peeks length bytes into target at offset; false at end of input when allowEndOfInput. */
    public abstract boolean m(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException;
}
