// Stand-in for ExoPlayer's TrackOutput: takes the samples of one track.
package x5;

/**
 * Declares none of TrackOutput's methods, such as format and sampleData.
 */
public interface TrackSink {
}
