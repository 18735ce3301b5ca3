/*
 * Caches one preference value in memory after the first read. loaded tells whether value is
 * current, and set updates the stored value and the cache together.
 */
package storage;

import app.measurement.AppPreferences;

/**
 * A boolean kept in the measurement preferences under its own key. It is read once and then served
 * from memory; set writes through.
 */
public final class PersistentBooleanField {
    public final AppPreferences preferences;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public PersistentBooleanField(AppPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        // Only the first call reads the preferences; later calls return the cached value, even if
        // other code has written the key since.
        if (!loaded) {
            loaded = true;
            value = preferences.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    public void set(boolean value) {
        preferences.getPreferences().edit().putBoolean(key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
