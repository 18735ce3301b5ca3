// Stand-in for ExoPlayer's RtspMediaSource: only its playback errors are used.
package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

public final class RtspMediaSource {
    private RtspMediaSource() {
    }

    /** An RTSP playback failed. */
    public static class RtspPlaybackException extends IOException {
        public RtspPlaybackException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** The server does not support RTP over UDP. */
    public static final class RtspUdpUnsupportedTransportException extends RtspPlaybackException {
        public RtspUdpUnsupportedTransportException(String message) {
            super(message, null);
        }
    }
}
