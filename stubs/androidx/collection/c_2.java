// Stand-in for androidx.collection.ArraySet under its short name; ArraySet is final, so this set
// hands each call on to one.
package androidx.collection;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A memory-efficient set.
 */
public class c_2<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public c_2(int capacity) {
        set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E e) {
        return set.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
