// Stand-in for a media source holder of ExoPlayer's playlist (com.google.android.exoplayer2, named
// here by the build): b is its uid, c the ids of its active periods, d the index of its first
// window in the playlist.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public class p1_2 {
    public Object b;
    public final List c = new ArrayList();
    public int d;
}
