// Stand-in for ExoPlayer's RTSP internals under short names (RtspMediaTrack); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

import android.net.Uri;

public final class w_2 {
    /** The track's URI. */
    public final Uri b;

    public w_2(Uri b) {
        this.b = b;
    }
}
