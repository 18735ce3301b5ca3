// Stand-in for the build's com.google.android.gms.internal.ads.b8_2, ExoPlayer's
// LoadErrorHandlingPolicy.FallbackSelection: the fallback type and how long to exclude.
package com.google.android.gms.internal.ads;

public final class b8_2 {
    public final int type;
    public final long exclusionDurationMs;

    public b8_2(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
