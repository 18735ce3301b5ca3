// Stand-in for androidx.collection.ArrayMap under its short name; it is an ArrayMap.
package androidx.collection;

/**
 * A memory-efficient map.
 */
public class b_2<K, V> extends ArrayMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
