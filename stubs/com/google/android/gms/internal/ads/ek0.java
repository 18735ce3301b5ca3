// Stand-in for ExoPlayer's TimestampAdjuster as the ads SDK bundles it (Play services ads
// internals), under its short name.
package com.google.android.gms.internal.ads;

/**
 * Turns 90 kHz stream timestamps into microseconds.
 */
public final class ek0 {

    /** The 90 kHz timestamp pts in microseconds. */
    public long b(long pts) {
        return pts * 1000000L / 90000L;
    }
}
