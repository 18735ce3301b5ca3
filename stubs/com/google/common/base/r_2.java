// Stands in for Guava's Predicate under its short name; it is a Guava Predicate, so Guava's
// filtering helpers take it as it is.
package com.google.common.base;

/**
 * A predicate that callers implement through {@link #apply}.
 */
public interface r_2<T> extends Predicate<T> {
}
