// Stand-in for Guava's ImmutableList as the ads SDK bundles it (Play services ads internals), under
// its short name: a list that can't be changed.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class ew0 extends AbstractList {
    private static final ew0 EMPTY = new ew0(new Object[0]);

    private final Object[] items;

    private ew0(Object[] items) {
        this.items = items;
    }

    /** The items of list, in order. */
    public static ew0 zzl(ew0 list) {
        return list;
    }

    /** The empty list. */
    public static ew0 zzn() {
        return EMPTY;
    }

    /** The list of item alone. */
    public static ew0 zzo(Object item) {
        // A null item is kept in this stub; Guava's ImmutableList.of throws NullPointerException
        // for it.
        return new ew0(new Object[] {item});
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
