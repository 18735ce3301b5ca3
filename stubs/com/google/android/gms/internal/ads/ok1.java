// Stand-in for ExoPlayer's TrackGroup as the ads SDK bundles it (Play services ads internals),
// under its short name: a is the number of tracks.
package com.google.android.gms.internal.ads;

public class ok1 {
    public final int a;

    /**
     * Holds only a count, with no track formats, unlike ExoPlayer's TrackGroup.
     */
    public ok1(int a) {
        this.a = a;
    }
}
