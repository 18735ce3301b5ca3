/*
 * Single callback for the start of playback with the tracks played.
 */
package app.rtsp;

import com.google.common.collect.c1_2;

/**
 * Told when the server starts playing, from startTimeUs, with the tracks it plays.
 */
public interface PlaybackListener {
    void onPlaybackStarted(long startTimeUs, c1_2 tracks);
}
