/*
 * Wraps a map so that a null key, if the wrapped map holds one, stays hidden: lookups with null
 * miss, size and emptiness leave that entry out, and the key and entry views go through c0_2.n
 * with a PredicateFilter that rejects null keys. Value lookup, equals and hashCode use the
 * standard helpers of s0_2.
 */
package app.preference;

import com.google.common.collect.c0_2;
import com.google.common.collect.s0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFreeMap extends s0_2 {
    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && super.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return super.standardContainsValue(obj);
    }

    @Override
    public final Set entrySet() {
        return c0_2.n(super.entrySet(), new PredicateFilter(1));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && super.standardEquals(obj);
    }

    @Override
    public final Object get(Object obj) {
        return obj == null ? null : (List) super.get(obj);
    }

    @Override
    public final int hashCode() {
        return super.standardHashCode();
    }

    /**
     * A map whose only key is null counts as empty, matching a size() of 0.
     */
    @Override
    public final boolean isEmpty() {
        return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return c0_2.n(super.keySet(), new PredicateFilter(0));
    }

    @Override
    public final Object delegate() {
        return this.map;
    }

    /**
     * With keys {null, "a", "b"} in the wrapped map this reports 2.
     */
    @Override
    public final int size() {
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Map delegate_2() {
        return this.map;
    }

    public NullKeyFreeMap(Map map) {
        this.map = map;
    }

    public final Map map;
}
