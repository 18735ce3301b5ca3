// Stand-in for ExoPlayer's RTSP internals under short names (chunk loadable); no RTSP media is played in
// this app, so it keeps only the state its callers read and write.
package b7;

import app.preference.b0_2;

public class y_2 implements b0_2 {
}
