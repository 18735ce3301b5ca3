// Stand-in for ExoPlayer's RTSP internals under short names (RtpLoadInfo); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

import android.net.Uri;

public final class q_2 {
    public final e b;

    public q_2(e b) {
        this.b = b;
    }

    /** The track's URI. */
    public Uri a() {
        return b.c.b;
    }
}
