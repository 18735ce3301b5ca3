// Stand-in for the crash reporter's settings (Firebase Crashlytics): when they expire, the session
// and feature settings and the on-demand upload limits.
package qb;

import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.gy;

public final class Settings {
    public final long expiresAtMillis;
    public final gy session;
    public final d4_2 features;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, gy session, d4_2 features, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.features = features;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
