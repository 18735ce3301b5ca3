// Stand-in for ExoPlayer's VideoFrameReleaseHelper (under a Google Mobile Ads short name): the
// display's refresh interval, and how early before it a frame is released, in nanoseconds.
package com.google.android.gms.internal.ads;

public class a0_2 {
    /** Nanoseconds between display refreshes, or C.TIME_UNSET. */
    public long h;
    /** 80% of h: how long before a refresh a frame is released, or C.TIME_UNSET. */
    public long i;
}
