// Stand-in for ExoPlayer's RTSP internals under short names (RtspLoaderWrapper); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

public final class r_2 {
    public final q_2 a;
    public x5.u_2 c;
    /** Whether loading was canceled. */
    public boolean d;
    public final int index;

    /**
     * period and channelFactory are ignored here, whereas RtspLoaderWrapper builds its loadable
     * and sample queue from them.
     */
    public r_2(t_2 period, w_2 track, int index, Object channelFactory) {
        this.a = new q_2(new e(track));
        this.index = index;
    }

    /** Cancels loading. */
    public void a() {
        d = true;
    }

    /** Starts loading. */
    public void b() {
        d = false;
    }
}
