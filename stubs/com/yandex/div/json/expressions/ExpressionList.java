// Stands in for the DivKit library's ExpressionList.
package com.yandex.div.json.expressions;

import java.util.List;

/**
 * A list field whose items may be expressions.
 */
public interface ExpressionList<T> {
    List<T> evaluate(ExpressionResolver resolver);
}
