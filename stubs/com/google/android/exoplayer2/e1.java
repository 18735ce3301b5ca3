// Stands in for ExoPlayer's MediaMetadata under its short name; M is the empty one.
package com.google.android.exoplayer2;

/**
 * Title and artwork of a media item.
 */
public final class e1 {
    public static final e1 M = new e1();
}
