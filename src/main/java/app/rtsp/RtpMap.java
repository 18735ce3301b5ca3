/*
 * Keeps only the encoding name of an rtpmap attribute.
 */
package app.rtsp;

/**
 * The "rtpmap" attribute of a media description: its encoding name.
 */
public final class RtpMap {
    public final String encoding;

    public RtpMap(String encoding) {
        this.encoding = encoding;
    }
}
