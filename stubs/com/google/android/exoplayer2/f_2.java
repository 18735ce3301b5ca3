// Stands in for ExoPlayer's Bundleable under its short name: a value that can be rebuilt from a
// Bundle through an e (Bundleable.Creator).
package com.google.android.exoplayer2;

/**
 * A value that an {@link e} rebuilds from a Bundle.
 */
public interface f_2 {
}
