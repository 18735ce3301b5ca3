// Stands in for the DivKit library's MutableExpressionList.
package com.yandex.div.json.expressions;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.json.c_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list field with expressions among its items; the whole list is validated on each evaluation.
 */
public final class MutableExpressionList<T> implements ExpressionList<T> {
    public final String key;
    public final List<Expression<T>> expressions;
    public final ListValidator<T> validator;
    public final c_2 logger;

    public MutableExpressionList(String key, List<Expression<T>> expressions, ListValidator<T> validator, c_2 logger) {
        this.key = key;
        this.expressions = expressions;
        this.validator = validator;
        this.logger = logger;
    }

    /**
     * Evaluates every item; a list the validator rejects is logged and thrown.
     */
    @Override
    public List<T> evaluate(ExpressionResolver resolver) {
        List<T> values = new ArrayList<>(expressions.size());
        for (Expression<T> expression : expressions) {
            values.add(expression.evaluate(resolver));
        }
        // Throws on every rejected list in this stub, while DivKit first falls back to the last
        // list that passed.
        if (!validator.isValid(values)) {
            ParsingException e = ParsingExceptionKt.invalidValue((JSONObject) null, key, values);
            logger.logError(e);
            throw e;
        }
        return values;
    }

    public List<Expression<T>> getExpressionsInternal() {
        return expressions;
    }
}
