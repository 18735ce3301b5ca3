// Stands in for the AppMetrica analytics SDK: nothing is collected or sent.
package io.appmetrica.analytics;

import android.content.Context;

/**
 * Entry point of the analytics SDK. Activation only records that it happened.
 */
public final class AppMetrica {
    public static volatile boolean activated;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        activated = true;
    }
}
