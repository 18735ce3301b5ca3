// Stands in for ExoPlayer's Timeline under its short name.
package com.google.android.exoplayer2;

/**
 * The structure of the media being played.
 */
public abstract class o2_2 {
}
