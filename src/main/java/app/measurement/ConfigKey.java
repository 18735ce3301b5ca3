/*
 * Wraps a configuration name string as a typed key.
 */
package app.measurement;

public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
