// Stands in for Guava's ImmutableCollection under its short name, as the type that c1_2 lists
// are read through.
package com.google.common.collect;

import java.util.Collection;

/**
 * An immutable collection.
 */
public interface v0_2<E> extends Collection<E> {
}
