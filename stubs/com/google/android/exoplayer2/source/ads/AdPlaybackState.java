// Stands in for ExoPlayer's AdPlaybackState: the ad groups of a piece of content and where the
// content resumes. j, k, l and p are the Bundle keys its fields are stored under.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.f_2;

/**
 * The ad groups of a piece of content.
 */
public final class AdPlaybackState implements f_2 {
    /** Key of the ad group Bundles. */
    public static final String j = Integer.toString(1, 36);
    /** Key of the ad resume position. */
    public static final String k = Integer.toString(2, 36);
    /** Key of the content duration. */
    public static final String l = Integer.toString(3, 36);
    /** Key of the removed ad group count. */
    public static final String p = Integer.toString(4, 36);

    public final Object adsId;
    public final f_2[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    /**
     * Public here and taking every field; ExoPlayer's constructor with these fields is private,
     * and callers start from ad group times.
     */
    public AdPlaybackState(Object adsId, f_2[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
