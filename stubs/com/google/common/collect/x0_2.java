// Stands in for Guava's ImmutableList.Builder under its short name; builds a c1_2.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects elements, then builds an immutable list of them.
 */
public final class x0_2<E> {
    private final List<E> elements = new ArrayList<>();

    /** Adds element, which must not be null. */
    public x0_2<E> H(E element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
        elements.add(element);
        return this;
    }

    /** The elements added so far, as an immutable list. */
    public c1_2<E> K() {
        return c1_2.copyOf(elements);
    }
}
