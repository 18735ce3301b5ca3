// Stands in for ExoPlayer's MediaItem.RequestMetadata under its short name; d is the empty one.
package com.google.android.exoplayer2;

/**
 * Metadata of the request that produced a media item.
 */
public final class y0_2 {
    public static final y0_2 d = new y0_2();
}
