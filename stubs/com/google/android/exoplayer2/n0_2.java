// Stands in for ExoPlayer's Format under its short name: the label, language and role flags of a
// track, rebuilt from a Bundle by w0.
package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Describes one media track.
 */
public final class n0_2 implements f_2 {
    /**
     * Rebuilds a format from the Bundle keys "1" (label), "2" (language) and "4" (role flags).
     */
    public static final e w0 = bundle -> new n0_2(bundle.getString(Integer.toString(1, 36)),
            bundle.getString(Integer.toString(2, 36)), bundle.getInt(Integer.toString(4, 36), 0));

    /** The track label, or null. */
    public final String c;
    /** The language tag, or null. */
    public final String d;
    /** The role flags. */
    public final int f;
    /** The DRM data of the track, or null when it is clear. */
    public Object s;

    /**
     * Holds only label, language and role flags; ExoPlayer's Format also restores the id, MIME
     * types, bitrates and more from its Bundle.
     */
    public n0_2(String label, String language, int roleFlags) {
        this.c = label;
        this.d = language;
        this.f = roleFlags;
    }
}
