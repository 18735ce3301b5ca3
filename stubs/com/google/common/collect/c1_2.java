// Stands in for Guava's ImmutableList under its short name; it is an ImmutableList, backed by one
// that Guava builds.
package com.google.common.collect;

import java.util.Collection;

/**
 * An immutable list that rejects null elements.
 */
public final class c1_2<E> extends ImmutableList<E> implements v0_2<E> {
    private static final c1_2<Object> EMPTY = new c1_2<>(ImmutableList.of());

    private final ImmutableList<E> list;

    private c1_2(ImmutableList<E> list) {
        this.list = list;
    }

    @SuppressWarnings("unchecked")
    public static <E> c1_2<E> of() {
        return (c1_2<E>) EMPTY;
    }

    public static <E> c1_2<E> of(E element) {
        return new c1_2<>(ImmutableList.of(element));
    }

    /**
     * Returns {@code elements} itself when it is already a c1_2, else a copy of it.
     */
    @SuppressWarnings("unchecked")
    public static <E> c1_2<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof c1_2) {
            return (c1_2<E>) elements;
        }
        return new c1_2<>(ImmutableList.copyOf(elements));
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    boolean isPartialView() {
        return false;
    }
}
