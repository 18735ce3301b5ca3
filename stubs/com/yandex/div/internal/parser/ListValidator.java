// Stands in for the DivKit library's ListValidator.
package com.yandex.div.internal.parser;

import java.util.List;

/**
 * Tells whether a list field is allowed.
 */
public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
