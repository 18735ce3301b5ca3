/*
 * Holds one media section's rtpmap, fixed at construction.
 */
package app.rtsp;

/**
 * One media section of a session description.
 */
public final class MediaDescription {
    public final RtpMap rtpMap;

    public MediaDescription(RtpMap rtpMap) {
        this.rtpMap = rtpMap;
    }
}
