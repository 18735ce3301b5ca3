// Stand-in for Firebase Crashlytics' AnalyticsEventLogger under its short name: logs an app
// exception event to analytics.
package hb;

import android.os.Bundle;

public interface a_2 {
    void logEvent(Bundle params);
}
