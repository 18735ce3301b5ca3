// Stands in for ExoPlayer's DefaultDrmSession under its short name: keeps the session state and the
// last error reported to it.
package com.google.android.exoplayer2.drm;

/**
 * A DRM session.
 */
public class a_2 {
    /** State after an error. */
    public static final int STATE_ERROR = 1;
    /** State once keys are loaded. */
    public static final int STATE_OPENED_WITH_KEYS = 4;

    public int state = 2;
    public Exception lastException;
    public int lastErrorSource;

    /**
     * Records an error from source errorSource (1 when the DRM threw it, 3 otherwise). A session
     * that already holds keys stays open; any other moves to STATE_ERROR.
     */
    public void f(int errorSource, Exception exception) {
        // Stores the exception as given and tells no listener; ExoPlayer wraps it in a
        // DrmSessionException and dispatches it.
        this.lastException = exception;
        this.lastErrorSource = errorSource;
        if (state != STATE_OPENED_WITH_KEYS) {
            state = STATE_ERROR;
        }
    }
}
