// Stand-in for a track entry of ExoPlayer (a library internal under a readable name).
package app.track;

public class TrackEntry {
}
