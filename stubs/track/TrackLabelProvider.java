// Stand-in for ExoPlayer UI's TrackNameProvider: a readable label for a track.
package track;

import com.google.android.exoplayer2.n0_2;

public interface TrackLabelProvider {
    String getTrackLabel(n0_2 format);
}
