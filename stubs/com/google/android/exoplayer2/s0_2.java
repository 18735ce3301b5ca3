// Stands in for ExoPlayer's MediaItem.ClippingProperties under its short name: the default
// clipping that a {@link q0_2} builds.
package com.google.android.exoplayer2;

/**
 * Clipping of a media item.
 */
public final class s0_2 {
    /**
     * Copies nothing from the builder; ExoPlayer's keeps its start and end positions and flags.
     */
    public s0_2(q0_2 builder) {
    }
}
