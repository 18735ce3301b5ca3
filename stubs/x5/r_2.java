// Stand-in for ExoPlayer's SeekMap under its short name.
package x5;

/**
 * Declares none of SeekMap's methods, such as isSeekable and getDurationUs.
 */
public interface r_2 {
}
