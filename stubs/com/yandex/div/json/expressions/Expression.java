// Stands in for the DivKit library's Expression: a field value that is either a constant or an
// expression evaluated later by an ExpressionResolver.
package com.yandex.div.json.expressions;

import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.json.c_2;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * A field value, constant or evaluated on demand.
 */
public abstract class Expression<T> {

    public abstract T evaluate(ExpressionResolver resolver);

    /**
     * The value as read from JSON: the constant itself, or the expression text.
     */
    public abstract Object getRawValue();

    /**
     * True for a string holding "@{", the start of an expression.
     */
    public static boolean mayBeExpression(Object value) {
        return value instanceof String && ((String) value).contains("@{");
    }

    public static <T> Expression<T> constant(T value) {
        return new ConstantExpression<>(value);
    }

    /**
     * A value known at parse time.
     */
    public static final class ConstantExpression<T> extends Expression<T> {
        public final T value;

        public ConstantExpression(T value) {
            this.value = value;
        }

        @Override
        public T evaluate(ExpressionResolver resolver) {
            return value;
        }

        @Override
        public Object getRawValue() {
            return value;
        }
    }

    /**
     * An expression, converted, type-checked and validated each time it is evaluated. A failure is
     * logged and gives the field's default when there is one; otherwise it is thrown.
     */
    public static final class MutableExpression<T> extends Expression<T> {
        public final String expressionKey;
        public final String rawExpression;
        public final Function1 converter;
        public final ValueValidator validator;
        public final c_2 logger;
        public final TypeHelper typeHelper;
        public final Expression<T> fieldDefaultValue;

        public MutableExpression(String expressionKey, String rawExpression, Function1 converter, ValueValidator validator,
                                 c_2 logger, TypeHelper typeHelper, Expression<T> fieldDefaultValue) {
            this.expressionKey = expressionKey;
            this.rawExpression = rawExpression;
            this.converter = converter;
            this.validator = validator;
            this.logger = logger;
            this.typeHelper = typeHelper;
            this.fieldDefaultValue = fieldDefaultValue;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T evaluate(ExpressionResolver resolver) {
            // Keeps no last valid value and caches nothing in this stub, so every call runs the
            // resolver again and a failure goes straight to fieldDefaultValue, whereas DivKit
            // first returns the last value that evaluated without error.
            try {
                Object raw = resolver.get(expressionKey, rawExpression);
                Object converted;
                try {
                    converted = converter.invoke(raw);
                } catch (ClassCastException e) {
                    throw ParsingExceptionKt.typeMismatch((JSONObject) null, expressionKey, raw);
                } catch (ParsingException e) {
                    throw e;
                } catch (Exception e) {
                    throw ParsingExceptionKt.invalidValue((JSONObject) null, expressionKey, raw, e);
                }
                if (converted == null || !typeHelper.isTypeValid(converted)) {
                    throw ParsingExceptionKt.typeMismatch((JSONObject) null, expressionKey, raw);
                }
                if (!validator.isValid(converted)) {
                    throw ParsingExceptionKt.invalidValue((JSONObject) null, expressionKey, raw);
                }
                return (T) converted;
            } catch (ParsingException e) {
                logger.logError(e);
                if (fieldDefaultValue != null) {
                    return fieldDefaultValue.evaluate(resolver);
                }
                throw e;
            }
        }

        @Override
        public Object getRawValue() {
            return rawExpression;
        }
    }
}
