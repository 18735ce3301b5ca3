/*
 * Keeps configuration in memory, per app id. loadConfig checks initialization, then inserts an
 * empty config for an unknown id. putConfig stores a config and a fresh cached form together, so
 * the map and the cache stay in step. findConfig chains the two steps, and resolve answers null
 * for every app id and key.
 */
package app.measurement;

import java.util.HashMap;

/**
 * Keeps the measurement configuration: the config of each app id, the host prefix of each, and a
 * cache of their ready-to-use forms. No config is fetched, so a loaded one starts empty.
 */
public final class ConfigStore extends AbstractInitializer implements ValueResolver {
    /** App id to its config (u1_2). */
    public final HashMap configs = new HashMap();
    /** App id to the host prefix of its upload URL. */
    public final HashMap hosts = new HashMap();
    public final ConfigCache cache = new ConfigCache(this);

    public ConfigStore(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    /** Throws until the store is initialized. */
    public final void verifyReady() {
        checkInitialized();
    }

    /** Puts an empty config for appId when it has none yet. */
    public final void loadConfig(String appId) {
        verifyReady();
        // A null mapped value also counts as missing, so it gets replaced.
        if (configs.get(appId) == null) {
            putConfig(appId, new com.google.android.gms.internal.measurement.u1_2());
        }
    }

    /** Keeps config for appId and refreshes its cached form. */
    public final void putConfig(String appId, com.google.android.gms.internal.measurement.u1_2 config) {
        // putConfig skips verifyReady, so only loadConfig checks initialization.
        configs.put(appId, config);
        cache.put(appId, new com.google.android.gms.internal.measurement.e0_2(config));
    }

    /** The config of appId, loaded first when needed. */
    public final com.google.android.gms.internal.measurement.u1_2 findConfig(String appId) {
        // Never returns null: loadConfig fills any gap before the lookup, or else throws.
        loadConfig(appId);
        return (com.google.android.gms.internal.measurement.u1_2) configs.get(appId);
    }

    /** No config is fetched, so no setting has a value here. */
    @Override
    public String resolve(String appId, String key) {
        return null;
    }
}
