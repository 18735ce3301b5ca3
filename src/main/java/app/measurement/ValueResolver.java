/*
 * Callers must treat both null and an empty string as unset.
 */
package app.measurement;

/**
 * Looks up a setting's value for an app id; null or "" when the setting is unset.
 */
public interface ValueResolver {
    String resolve(String appId, String key);
}
