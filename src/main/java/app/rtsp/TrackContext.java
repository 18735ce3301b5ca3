package app.rtsp;

/**
 * The response headers a track was described with.
 */
public class TrackContext {
}
