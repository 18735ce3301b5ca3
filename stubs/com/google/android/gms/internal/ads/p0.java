// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker as the ads SDK bundles it (Play
// services ads internals), under its short name.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Finds where a timestamp lies in a stream: f searches from the input's position, l is told the
 * seek is over.
 */
public interface p0 {
    o0_2 f(t0_2 input, long targetTimestamp) throws IOException;

    void l();
}
