// Stand-in for the shared runtime of the Google Mobile Ads SDK (a library internal under a
// readable name): its clock, utilities and error reporter.
package app.session;

import android.util.Log;

import app.adsupport.AdUtil;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class SessionTracker {
    public static final SessionTracker instance = new SessionTracker();
    public final Clock clock = DefaultClock.getInstance();
    public final AdUtil util = new AdUtil();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Reports errors caught inside the SDK; the stand-in writes them to logcat. */
    public static final class ErrorReporter {
        public void h(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
