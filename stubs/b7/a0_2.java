// Stand-in for ExoPlayer's RTSP internals under short names (loader state); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

public class a0_2 {
    /** Whether loading is finished. */
    public boolean g;
    public Object b;
}
