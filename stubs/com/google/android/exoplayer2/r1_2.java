// Stand-in for ExoPlayer's playlist (com.google.android.exoplayer2, named here by the build): k
// posts to the playback thread, h hears the media and DRM events of the playlist's sources.
package com.google.android.exoplayer2;

import app.util.DefaultHandlerPoster;

public class r1_2 {
    public DefaultHandlerPoster k;
    public Object h;
}
