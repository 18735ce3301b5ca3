// Stands in for ExoPlayer's MediaItem.LocalConfiguration under its short name: where the media is.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.common.collect.c1_2;

import java.util.List;

/**
 * The URI of a media item.
 */
public final class x0_2 {
    public final Uri a;

    /**
     * Only the URI is kept in this stub; every other argument is dropped.
     */
    public x0_2(Uri uri, String mimeType, u0_2 drmConfiguration, Object adsConfiguration,
            List streamKeys, String customCacheKey, c1_2 subtitleConfigurations, Object tag) {
        this.a = uri;
    }
}
