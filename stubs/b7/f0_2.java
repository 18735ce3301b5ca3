// Stand-in for ExoPlayer's RTSP internals under short names (RtspTrackTiming); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

import android.net.Uri;

public final class f0_2 {
    public final long a;
    public final int b;
    public final Uri c;

    public f0_2(long rtpTimestamp, int sequenceNumber, Uri uri) {
        this.a = rtpTimestamp;
        this.b = sequenceNumber;
        this.c = uri;
    }
}
