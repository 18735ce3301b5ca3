// Stands in for ExoPlayer's MediaItem.DrmConfiguration under its short name.
package com.google.android.exoplayer2;

/**
 * The DRM of a media item, built from a {@link t0_2}.
 */
public final class u0_2 {
    /**
     * Keeps nothing from the builder, unlike ExoPlayer's, which copies the scheme and licence URI.
     */
    public u0_2(t0_2 builder) {
    }
}
