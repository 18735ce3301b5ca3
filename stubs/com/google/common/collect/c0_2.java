// Stands in for Guava's Sets under its short name; hands on to Guava's Sets.
package com.google.common.collect;

import com.google.common.base.r_2;

import java.util.Set;

/**
 * Set helpers.
 */
public final class c0_2 {
    private c0_2() {
    }

    /**
     * Returns a live view of {@code unfiltered} holding only the elements {@code predicate} accepts.
     */
    public static <E> Set<E> n(Set<E> unfiltered, r_2<? super E> predicate) {
        return Sets.filter(unfiltered, predicate);
    }
}
