/*
 * Writes a string under its key; unlike the boolean and long fields it keeps no cached copy and
 * offers no read.
 */
package storage;

import app.measurement.AppPreferences;

/**
 * A string kept in the measurement preferences under its own key.
 */
public final class PersistentStringField {
    public final AppPreferences preferences;
    public final String key;

    public PersistentStringField(AppPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public void store(String value) {
        preferences.getPreferences().edit().putString(key, value).apply();
    }
}
