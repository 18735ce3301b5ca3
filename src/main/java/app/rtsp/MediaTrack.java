/*
 * Links a track to the response context and media description it came from, plus the session URI.
 */
package app.rtsp;

import android.net.Uri;

/**
 * A playable track of a session, with the description it came from and the session URI.
 */
public final class MediaTrack {
    public final TrackContext context;
    public final MediaDescription description;
    public final Uri uri;

    public MediaTrack(TrackContext context, MediaDescription description, Uri uri) {
        this.context = context;
        this.description = description;
        this.uri = uri;
    }
}
