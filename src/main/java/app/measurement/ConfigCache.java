/*
 * Supplies values for a cache keyed by app id and limited to 20 entries. On a miss, c() checks the
 * owning ConfigStore's configs map, refreshes or loads that entry, and then reads the result from
 * the store's own cache. It returns null for an empty app id or when no usable config is held.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import common.Preconditions;

/** Cache of remote configs by app id, holding up to 20 entries. */
public final class ConfigCache extends androidx.collection.g_2 {

  public final ConfigStore owner;

  public ConfigCache(ConfigStore owner) {
    super(20);
    this.owner = owner;
  }

  @Override
  public final Object c(Object key) {
    String appId = (String) key;
    Preconditions.checkNotNull(appId);
    ConfigStore configStore = owner;
    configStore.verifyReady();
    Preconditions.checkNotNull(appId);
    if (TextUtils.isEmpty(appId)) {
      return null;
    }
    com.google.android.gms.internal.measurement.u1_2 config =
        (com.google.android.gms.internal.measurement.u1_2) configStore.configs.get(appId);
    // A missing config, or one whose q() is zero, yields null before any load or refresh is
    // attempted.
    if (config == null || config.q() == 0) {
      return null;
    }

    if (!configStore.configs.containsKey(appId)
        || configStore.configs.get(appId) == null) {
      configStore.loadConfig(appId);
    } else {
      configStore.putConfig(
          appId, (com.google.android.gms.internal.measurement.u1_2) configStore.configs.get(appId));
    }

    // Read from a snapshot of the cache's backing map.
    androidx.collection.g_2 cache = configStore.cache;
    LinkedHashMap snapshot;
    synchronized (cache) {
      // Copying the map while holding the cache's lock lets the lookup run after the lock is
      // released.
      snapshot = new LinkedHashMap<>((LinkedHashMap) cache.g);
    }
    return (com.google.android.gms.internal.measurement.e0_2) snapshot.get(appId);
  }
}
