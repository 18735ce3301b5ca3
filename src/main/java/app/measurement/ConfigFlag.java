/*
 * Immutable key with a default of any type. get substitutes the default only for null, so a stored
 * false or zero is returned as is.
 */
package app.measurement;

/**
 * A remotely configurable setting: its key, and the default that get returns for a missing value.
 */
public final class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The given value, or the default when it is null. */
    public Object get(Object value) {
        return value != null ? value : defaultValue;
    }
}
