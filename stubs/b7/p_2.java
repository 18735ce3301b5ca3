// Stand-in for ExoPlayer's RTSP internals under short names (a posted step of RtspMediaPeriod); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

public final class p_2 implements Runnable {
    public final t_2 period;
    public final int kind;

    public p_2(t_2 period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    /** Kind 0 finishes preparing once tracks are in, kind 1 marks the timeline request failed. */
    @Override
    public void run() {
        if (kind == 0) {
            period.prepared = true;
        } else {
            period.u = true;
        }
    }
}
