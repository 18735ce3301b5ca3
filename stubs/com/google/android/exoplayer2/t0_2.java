// Stands in for ExoPlayer's MediaItem.DrmConfiguration.Builder under its short name: a is the DRM
// scheme, b the licence server URI; both unset for clear media.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.UUID;

/**
 * Builds a {@link u0_2}.
 */
public final class t0_2 {
    public UUID a;
    public Uri b;
}
