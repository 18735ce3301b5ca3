// Stands in for ExoPlayer's SimpleExoPlayer under its short name (ExoPlayer is not on the class
// path): a plain player that holds its media items, loads nothing and shows nothing.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the media items it is given; prepare loads nothing.
 */
public final class i2_2 {
    public final q_2 a;
    public final List<c1_2> b = new ArrayList<>();

    public i2_2(q_2 builder) {
        this.a = builder;
    }

    /** Replaces the playlist with {@code items}. */
    public void I(List<c1_2> items) {
        b.clear();
        b.addAll(items);
    }

    /** Loads nothing: there is no playback engine here. */
    public void prepare() {
    }

    /** Frees the player: its playlist is dropped. */
    public void release() {
        // Only drops the playlist; ExoPlayer's release also frees the renderers and the playback
        // thread.
        b.clear();
    }
}
