/*
 * A process-wide singleton reached through INSTANCE; the private constructor prevents any other
 * instance.
 */
package app.ads;

import android.os.Bundle;

import app.session.SessionTracker.ErrorReporter;

/**
 * State shared by the ads code: the error reporter, and the request extras by ad unit.
 */
public final class SessionTracker {
    public static final SessionTracker INSTANCE = new SessionTracker();

    public final ErrorReporter errorReporter = new ErrorReporter();
    /** Request extras, each under its ad unit. */
    public final Bundle adConfig = new Bundle();

    private SessionTracker() {
    }
}
