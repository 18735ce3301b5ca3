/*
 * Shared state of one session, driven by subclasses through play and continueSetup;
 * KeepAliveMonitor reads uri and sessionId from here and sends through messageSender, so those
 * must be set before it runs.
 */
package app.rtsp;

import android.net.Uri;

import app.events.EventRelay;

/**
 * A streaming session with a server. state is -1 before setup, 1 when ready and 2 while playing.
 */
public abstract class RtspSession {
    public Uri uri;
    public String sessionId;
    public int state = -1;
    public boolean tracksReady;
    public boolean authorizationRequested;
    /** Position of a seek asked for before playing, in microseconds; -9223372036854775807 if none. */
    public long pendingSeekPosition = -9223372036854775807L;
    public KeepAliveMonitor keepAliveMonitor;
    public EventRelay sessionListener;
    public MessageSender messageSender;
    public PlaybackListener playbackListener;

    /** Asks the server to play from positionMs. */
    public abstract void play(long positionMs);

    /** Sets up the next track, or starts playing once all are set up. */
    public abstract void continueSetup();
}
