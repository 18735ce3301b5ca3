// Stands in for the DivKit library's TypeHelper.
package com.yandex.div.internal.parser;

/**
 * Tells whether a value has the type a field expects.
 */
public interface TypeHelper<T> {
    boolean isTypeValid(Object value);
}
