// Stands in for the DivKit library's ConstantExpressionList.
package com.yandex.div.json.expressions;

import java.util.List;

/**
 * A list field with no expression among its items.
 */
public final class ConstantExpressionList<T> implements ExpressionList<T> {
    public final List<T> values;

    public ConstantExpressionList(List<T> values) {
        this.values = values;
    }

    @Override
    public List<T> evaluate(ExpressionResolver resolver) {
        return values;
    }
}
