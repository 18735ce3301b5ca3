// Stand-in for ExoPlayer's RTSP internals under short names (RtspMediaPeriod); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

public class t_2 {
    private static final long UNSET = Long.MIN_VALUE + 1;

    public final Handler c = new Handler(Looper.getMainLooper());
    public final ArrayList f = new ArrayList();
    public final ArrayList selected = new ArrayList();
    public final Client e = new Client();
    public Object i;
    public IOException l;
    public RtspMediaSource.RtspPlaybackException p;
    public boolean u;
    public boolean w;
    public int y;
    public boolean z;
    public boolean prepared;
    public long pendingSeekPositionUs = UNSET;
    public long requestedSeekPositionUs = UNSET;
    public long pendingSeekPositionUsForTcpRetry = UNSET;
    public long bufferedPositionUs;
    public Listener listener;

    /** The RTSP client's state; s is 1 once playing. */
    public static final class Client {
        public int s;
    }

    /** Told of changes to the media. */
    public interface Listener {
        void x();

        void y(e0_2 timing);
    }

    /**
     * This returns a stored field, whereas RtspMediaPeriod works the buffered position out from
     * its tracks' sample queues.
     */
    public long getBufferedPositionUs() {
        return bufferedPositionUs;
    }

    /**
     * This only records the position, whereas RtspMediaPeriod also discards buffers, sets the
     * pending seek and asks its RTSP client to seek.
     */
    public void seekToUs(long positionUs) {
        requestedSeekPositionUs = positionUs;
    }

    /** Tries again over TCP. */
    public static void p(t_2 period) {
        period.w = true;
    }

    public static ArrayList i(t_2 period) {
        return period.selected;
    }

    public static Listener j(t_2 period) {
        return period.listener;
    }

    /** Whether a seek is pending. */
    public static boolean k(t_2 period) {
        return period.pendingSeekPositionUs != UNSET;
    }

    public static long b(t_2 period) {
        return period.pendingSeekPositionUs;
    }

    public static long l(t_2 period) {
        return period.requestedSeekPositionUs;
    }

    public static long d(t_2 period) {
        return period.pendingSeekPositionUsForTcpRetry;
    }

    public static void c(t_2 period) {
        period.pendingSeekPositionUs = UNSET;
    }

    public static void m(t_2 period) {
        period.requestedSeekPositionUs = UNSET;
    }

    public static void h(t_2 period) {
        period.pendingSeekPositionUsForTcpRetry = UNSET;
    }
}
