// Stands in for Google Analytics for Firebase: nothing is collected or sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.util.Map;

/**
 * The app's analytics instance; a is its client.
 */
public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final d1_2 a = new d1_2();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.d(new x0_2(a, null, name, params, true));
    }

    /**
     * Ignores the settings in this stub, while Firebase Analytics applies them to its data
     * collection.
     */
    public void setConsent(Map consentSettings) {
    }
}
