// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver: takes analytics events.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void logEvent(Bundle event, String origin);
}
