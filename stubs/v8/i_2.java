// Stand-in for ExoPlayer's RTSP session listener under its short name: n when the session's
// timeline request failed.
package v8;

public interface i_2 {
    void n();
}
