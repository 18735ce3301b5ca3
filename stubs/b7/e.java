// Stand-in for ExoPlayer's RTSP internals under short names (RtpDataLoadable); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

import app.preference.b0_2;

public class e implements b0_2 {
    /** The track loaded. */
    public final w_2 c;
    public long timestamp;
    public int sequenceNumber;
    public long positionUs;

    public e(w_2 c) {
        this.c = c;
    }

    /** Sets the first RTP timestamp. */
    public void c(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Sets the first RTP sequence number. */
    public void b(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /** Seeks to positionUs, at the RTP timestamp. */
    public void a(long positionUs, long timestamp) {
        this.positionUs = positionUs;
        this.timestamp = timestamp;
    }
}
