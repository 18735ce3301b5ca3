// Stand-in for ExoPlayer's CuesWithTiming as the ads SDK bundles it (Play services ads
// internals), under its short name: cues with their start and duration in microseconds.
package com.google.android.gms.internal.ads;

public final class h5_2 {
    public final ew0 cues;
    public final long startTimeUs;
    public final long durationUs;

    public h5_2(ew0 cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
