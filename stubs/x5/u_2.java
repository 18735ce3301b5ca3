// Stand-in for ExoPlayer's TrackOutput under its short name: takes the samples of one track.
package x5;

/**
 * Declares none of TrackOutput's methods, such as format and sampleData.
 */
public interface u_2 {
}
