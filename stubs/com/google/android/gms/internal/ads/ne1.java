// Stand-in for ExoPlayer's decoder counters, which the build placed under this ads name: counts
// of a decoder's frames; reads and updates synchronize on the counters.
package com.google.android.gms.internal.ads;

public class ne1 {
    /** Frames rendered. */
    public int f;
    /** Frames dropped. */
    public int h;
}
