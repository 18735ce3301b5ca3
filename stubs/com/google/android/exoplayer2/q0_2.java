// Stands in for ExoPlayer's MediaItem.ClippingConfiguration.Builder under its short name: default
// clipping (the whole item).
package com.google.android.exoplayer2;

/**
 * Builds the default {@link s0_2}.
 */
public final class q0_2 {
}
