/*
 * Sends keep-alive requests from a self-reposting handler loop.
 */
package app.rtsp;

import android.os.Handler;

import app.media.MediaUtil;

/**
 * Keeps a session open: once started, it sends an OPTIONS request every 30 seconds.
 */
public final class KeepAliveMonitor implements Runnable {
    public final RtspSession session;
    public final Handler handler = MediaUtil.createHandler(null);
    public boolean started;

    public KeepAliveMonitor(RtspSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.messageSender.sendOptions(session.uri, session.sessionId);
        // Each run posts itself again, so once started an OPTIONS request goes out every 30000 ms
        // until the handler's callbacks are removed.
        handler.postDelayed(this, 30000L);
    }
}
