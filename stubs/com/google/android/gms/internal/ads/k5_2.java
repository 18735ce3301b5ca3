// Stand-in for ExoPlayer's SubtitleParser as the ads SDK bundles it (Play services ads internals),
// under its short name.
package com.google.android.gms.internal.ads;

import shared.CuesOutput;

/**
 * Parses one packet of subtitle data into cues.
 */
public interface k5_2 {

    /** Parses length bytes of data from offset and hands the cues to output. */
    void c(byte[] data, int offset, int length, CuesOutput output);
}
