// Stand-in for androidx.collection.LruCache under its short name, with its backing map as g.
package androidx.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most maxSize entries that drops the least recently used; c creates a missing
 * value (null for none).
 */
public class g_2<K, V> {
    /** The entries, least recently used first. */
    public final LinkedHashMap<K, V> g;
    private final int maxSize;

    public g_2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.g = new LinkedHashMap<>(0, 0.75f, true);
    }

    /** The value for a key not in the cache, or null (create). */
    public V c(K key) {
        return null;
    }

    /** The cached or created value, or null. */
    public final V get(K key) {
        V value;
        synchronized (this) {
            value = g.get(key);
            if (value != null) {
                return value;
            }
        }
        value = c(key);
        if (value == null) {
            return null;
        }
        // A value another thread cached while c ran is overwritten; androidx LruCache keeps that
        // value and returns it instead.
        put(key, value);
        return value;
    }

    public final synchronized V put(K key, V value) {
        V previous = g.put(key, value);
        while (g.size() > maxSize) {
            Map.Entry<K, V> eldest = g.entrySet().iterator().next();
            g.remove(eldest.getKey());
        }
        return previous;
    }
}
