// Stands in for the DivKit library's ValueValidator.
package com.yandex.div.internal.parser;

/**
 * Tells whether a field value is allowed.
 */
public interface ValueValidator<T> {
    boolean isValid(T value);
}
