/*
 * Declares accessors for the shared services a component needs: the analytics manager, the logger,
 * two config stores, the Android context and the clock.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import util.AnalyticsManager;

public interface ServiceComponents {
    AnalyticsManager getAnalyticsManager();

    AppLogger getAppLogger();

    ConfigStore getConfigStore();

    ConfigStore2 getConfigStore2();

    Context getContext();

    Clock getClock();
}
