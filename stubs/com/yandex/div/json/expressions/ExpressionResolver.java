// Stands in for the DivKit library's ExpressionResolver: evaluates the raw text of an expression
// field.
package com.yandex.div.json.expressions;

import com.yandex.div.json.ParsingException;

/**
 * Evaluates expressions.
 */
public interface ExpressionResolver {
    /**
     * A resolver with no variables and no evaluator: every expression fails with a
     * ParsingException, so fields fall back to their defaults.
     */
    ExpressionResolver EMPTY = (expressionKey, rawExpression) -> {
        throw new ParsingException("Unable to evaluate '" + rawExpression + "' for key '" + expressionKey + "'", null);
    };

    /**
     * The raw value of rawExpression, the value of the field expressionKey.
     */
    Object get(String expressionKey, String rawExpression);
}
