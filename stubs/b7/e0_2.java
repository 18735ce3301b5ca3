// Stand-in for ExoPlayer's RTSP internals under short names (RtspSessionTiming); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

public class e0_2 {
}
