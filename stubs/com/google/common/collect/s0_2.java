// Stands in for Guava's ForwardingMap under its short name: a map that forwards every call to the
// map delegate_2() returns; the standard* helpers hand on to Guava's Maps and Sets.
package com.google.common.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map that forwards all its calls to another map.
 */
public abstract class s0_2<K, V> extends ForwardingObject implements Map<K, V> {

    /**
     * The map that calls are forwarded to.
     */
    public abstract Map<K, V> delegate_2();

    @Override
    public int size() {
        return delegate_2().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate_2().isEmpty();
    }

    @Override
    public V remove(Object key) {
        return delegate_2().remove(key);
    }

    @Override
    public void clear() {
        delegate_2().clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate_2().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate_2().containsValue(value);
    }

    @Override
    public V get(Object key) {
        return delegate_2().get(key);
    }

    @Override
    public V put(K key, V value) {
        return delegate_2().put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        delegate_2().putAll(map);
    }

    @Override
    public Set<K> keySet() {
        return delegate_2().keySet();
    }

    @Override
    public Collection<V> values() {
        return delegate_2().values();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate_2().entrySet();
    }

    @Override
    public boolean equals(Object object) {
        return object == this || delegate_2().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate_2().hashCode();
    }

    /**
     * containsValue written on this map's own entrySet and values.
     */
    protected boolean standardContainsValue(Object value) {
        return Maps.containsValueImpl(this, value);
    }

    /**
     * equals written on this map's own entrySet.
     */
    protected boolean standardEquals(Object object) {
        return Maps.equalsImpl(this, object);
    }

    /**
     * hashCode written on this map's own entrySet.
     */
    protected int standardHashCode() {
        return Sets.hashCodeImpl(entrySet());
    }
}
