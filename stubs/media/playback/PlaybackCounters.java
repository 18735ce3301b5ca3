// Stand-in for ExoPlayer's playback stats tracker: the counters that analytics events add to.
package media.playback;

import com.google.android.exoplayer2.PlaybackException;

public class PlaybackCounters implements PlaybackTarget {
    /** The data type (C.DATA_TYPE_*) of the last load that failed. */
    public int ioErrorType;
    public PlaybackException playbackError;
    public long droppedFrames;
    public long playedFrames;
}
