// Stand-in for a playlist timeline of ExoPlayer (com.google.android.exoplayer2, named here by the
// build).
package com.google.android.exoplayer2;

public final class d2_2 {
    /** Index of the first window; the playlist stand-in starts at 0. */
    public static int l;

    private d2_2() {
    }
}
