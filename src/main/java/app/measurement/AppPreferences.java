/*
 * Owns the measurement preferences file and declares typed persistent fields bound to it by key.
 * The SharedPreferences object is fetched on the first getPreferences call and reused after that.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.xl;

import storage.PersistentBooleanField;
import storage.PersistentLongField;
import storage.PersistentStringField;

/**
 * The measurement service's own preferences file and the fields kept in it.
 */
public final class AppPreferences extends AbstractInitializer {
    /**
     * Defaults to 1800000 ms, which is thirty minutes.
     */
    public final PersistentLongField sessionTimeout = new PersistentLongField(this, "session_timeout", 1800000L);
    public final PersistentStringField referrerData = new PersistentStringField(this, "deferred_attribution_cache");
    /**
     * Time of referrerData, stored under its own key; it is 0 until written.
     */
    public final PersistentLongField referrerTimestamp = new PersistentLongField(this, "deferred_attribution_cache_timestamp", 0L);
    /** Keeps a sample of the error and warning lines logged, under "health_monitor". */
    public final xl errorRecord = new xl(this, "health_monitor");
    /** Whether the app was last seen going to the background. */
    public final PersistentBooleanField backgroundState = new PersistentBooleanField(this, "app_backgrounded", false);
    public SharedPreferences preferences;

    public AppPreferences(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    /** Opened on first use, in private mode. */
    public SharedPreferences getPreferences() {
        // The file name is fixed, so every MeasurementApp in the process uses the same preferences
        // file.
        if (preferences == null) {
            preferences = ((MeasurementApp) owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
