/*
 * Both requests take the session URI and the session id.
 */
package app.rtsp;

import android.net.Uri;

/**
 * Sends requests of a streaming session to its server.
 */
public interface MessageSender {
    void sendOptions(Uri uri, String sessionId);

    void sendDescribe(Uri uri, String sessionId);
}
