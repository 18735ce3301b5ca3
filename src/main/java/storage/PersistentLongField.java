/*
 * Uses the same lazy cache as the boolean field, for a long; a key never written reads as
 * defaultValue.
 */
package storage;

import app.measurement.AppPreferences;

/**
 * A long kept in the measurement preferences under its own key. It is read once and then served
 * from memory; set writes through.
 */
public final class PersistentLongField {
    public final AppPreferences preferences;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public PersistentLongField(AppPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        if (!loaded) {
            loaded = true;
            value = preferences.getPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    /**
     * apply writes in the background, while value and loaded change at once, so the next get sees
     * the new value without another read.
     */
    public void set(long value) {
        preferences.getPreferences().edit().putLong(key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
