// Stands in for ExoPlayer's MediaItem under its short name.
package com.google.android.exoplayer2;

/**
 * One item to play; c is where it is (null when it has no URI).
 */
public final class c1_2 {
    public final x0_2 c;

    public c1_2(String mediaId, s0_2 clippingConfiguration, x0_2 localConfiguration,
            w0 liveConfiguration, e1 mediaMetadata, y0_2 requestMetadata) {
        // Keeps only localConfiguration; ExoPlayer's MediaItem also keeps the id, clipping, live
        // configuration and metadata.
        this.c = localConfiguration;
    }
}
