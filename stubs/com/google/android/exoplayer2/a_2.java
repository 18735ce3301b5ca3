// Stand-in for ExoPlayer's AudioBecomingNoisyManager under its short name: tells the listener, on
// the handler, when audio output is about to become noisy.
package com.google.android.exoplayer2;

import android.os.Handler;

public final class a_2 {
    public final Object owner;
    public final Handler handler;
    public final c0_2 listener;

    /**
     * Registers no receiver, so the listener is never called; ExoPlayer's manager listens for
     * ACTION_AUDIO_BECOMING_NOISY once enabled.
     */
    public a_2(Object owner, Handler handler, c0_2 listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }
}
