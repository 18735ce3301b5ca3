// Stands in for ExoPlayer's MediaItem.LiveConfiguration under its short name.
package com.google.android.exoplayer2;

/**
 * Live playback targets: offsets in ms and speeds (unused by a local file).
 */
public final class w0 {
    /**
     * Drops every argument in this stub; ExoPlayer's keeps each one.
     */
    public w0(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
    }
}
