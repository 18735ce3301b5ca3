// Stands in for ExoPlayer's ExoPlayer.Builder under its short name (ExoPlayer is not on the class
// path): holds the context; s marks that it has built its one player.
package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Builds one {@link i2_2}.
 */
public final class q_2 {
    public final Context a;
    /** Whether a player was built already. */
    public boolean s;

    public q_2(Context context) {
        this.a = context;
    }
}
