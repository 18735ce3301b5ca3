/*
 * Static helpers that read typed values and lists from a JSONObject into Expression objects and
 * write them back. The readers treat JSONObject.NULL like an absent key. Any value that may be an
 * expression becomes a MutableExpression, to be resolved later. Any other value passes through the
 * converter, the TypeHelper check and the validator to become a constant. The required reader b
 * throws a parsing exception on failure, while the optional readers e and f log the error to the
 * context's logger and return null. The writers g, h and i do nothing for null input and log a
 * JSONException instead of throwing it.
 */
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.json.expressions.ConstantExpressionList;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.json.expressions.ExpressionList;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.json.expressions.MutableExpressionList;
import com.yandex.div.serialization.ParsingContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class a_2 {

    /**
     * A shared empty constant list, which f returns for a present but empty array instead of
     * allocating a new one.
     */
    public static final ConstantExpressionList a = new ConstantExpressionList(Collections.emptyList());


    /**
     * Required read using the converter and validator supplied by g_2; see b for the failure
     * rules.
     */
    public static Expression a(ParsingContext parsingContext, JSONObject jsonObject, String key, TypeHelper typeHelper) {
        return b(parsingContext, jsonObject, key, typeHelper, g_2.b, g_2.a);
    }

    /**
     * Required read. It throws when the key is missing or null, when conversion fails, or when the
     * type check or the validator rejects the value. A ClassCastException from the converter or
     * validator is reported as a type mismatch. An expression string is not converted here: its
     * MutableExpression receives the converter and validator for later evaluation, with no
     * default.
     */
    public static Expression b(ParsingContext parsingContext, JSONObject jsonObject, String key, TypeHelper typeHelper, Function1 converter, ValueValidator validator) {
        Object value = jsonObject.opt(key);
        // An explicit JSON null is folded into null so that it counts as a missing value.
        if (value == JSONObject.NULL) {
            value = null;
        }
        if (value == null) {
            throw ParsingExceptionKt.missingValue(jsonObject, key);
        } else if (Expression.mayBeExpression(value)) {
            return new Expression.MutableExpression<>(key, value.toString(), converter, validator, parsingContext.getLogger(), typeHelper, null);
        }
        Object converted;
        try {
            converted = converter.invoke(value);
        } catch (ClassCastException e2) {
            throw ParsingExceptionKt.typeMismatch(jsonObject, key, value);
        } catch (Exception e3) {
            throw ParsingExceptionKt.invalidValue(jsonObject, key, value, e3);
        }
        // The checks run in a fixed order: a null conversion first, then TypeHelper, then the
        // validator. A validator that returns false falls through to the invalidValue throw below
        // the try.
        if (converted == null) {
            throw ParsingExceptionKt.invalidValue(jsonObject, key, value);
        } else if (typeHelper.isTypeValid(converted)) {
            try {
                if (validator.isValid(converted)) {
                    return Expression.constant(converted);
                }
            } catch (ClassCastException e) {
                throw ParsingExceptionKt.typeMismatch(jsonObject, key, value);
            }
            throw ParsingExceptionKt.invalidValue(jsonObject, key, value);
        } else {
            throw ParsingExceptionKt.typeMismatch(jsonObject, key, value);
        }
    }

    /**
     * Optional read using the converter and validator supplied by g_2 and no fallback expression;
     * see e.
     */
    public static Expression c(ParsingContext parsingContext, JSONObject jsonObject, String key, TypeHelper typeHelper) {
        return e(parsingContext, jsonObject, key, typeHelper, g_2.b, g_2.a, null);
    }

    /**
     * Optional read with a converter chosen by the caller and the validator supplied by g_2.
     */
    public static Expression d(ParsingContext parsingContext, JSONObject jsonObject, String key, TypeHelper typeHelper, Function1 converter) {
        return e(parsingContext, jsonObject, key, typeHelper, converter, g_2.a, null);
    }

    /**
     * Optional read. It returns null for a missing or null key, and also, after logging, for each
     * failure that makes b throw. defaultExpression is passed only to a MutableExpression; a
     * constant or null result ignores it.
     */
    public static Expression e(ParsingContext parsingContext, JSONObject jsonObject, String key, TypeHelper typeHelper, Function1 converter, ValueValidator validator, Expression defaultExpression) {
        Object value = jsonObject.opt(key);
        if (value == JSONObject.NULL) {
            value = null;
        }
        if (value == null) {
            // Nothing is logged for a missing key; only present values that fail are logged.
            return null;
        } else if (Expression.mayBeExpression(value)) {
            return new Expression.MutableExpression<>(key, value.toString(), converter, validator, parsingContext.getLogger(), typeHelper, defaultExpression);
        }
        Object converted;
        try {
            converted = converter.invoke(value);
        } catch (ClassCastException e2) {
            parsingContext.getLogger().logError(ParsingExceptionKt.typeMismatch(jsonObject, key, value));
            return null;
        } catch (Exception e3) {
            parsingContext.getLogger().logError(ParsingExceptionKt.invalidValue(jsonObject, key, value, e3));
            return null;
        }
        if (converted == null) {
            parsingContext.getLogger().logError(ParsingExceptionKt.invalidValue(jsonObject, key, value));
            return null;
        } else if (!typeHelper.isTypeValid(converted)) {
            parsingContext.getLogger().logError(ParsingExceptionKt.typeMismatch(jsonObject, key, value));
            return null;
        } else {
            try {
                if (validator.isValid(converted)) {
                    return Expression.constant(converted);
                }
                parsingContext.getLogger().logError(ParsingExceptionKt.invalidValue(jsonObject, key, value));
                return null;
            } catch (ClassCastException e) {
                parsingContext.getLogger().logError(ParsingExceptionKt.typeMismatch(jsonObject, key, value));
                return null;
            }
        }
    }

    /**
     * Reads an array into an ExpressionList. Null entries and entries that convert to null are
     * dropped without logging. Entries that fail conversion or the type check are logged and
     * dropped, so positions in the result can differ from the JSON indices. The list validator
     * checks the whole list, while each expression item gets only g_2.a.
     */
    public static ExpressionList f(ParsingContext parsingContext, JSONObject jsonObject, String key, TypeHelper typeHelper, Function1 converter, ListValidator validator) {
        ArrayList<Object> items;
        com.yandex.div.json.c_2 logger = null;
        ValueValidator itemValidator = g_2.a;
        Object value;
        Object converted;

        final ConstantExpressionList emptyExpressionList = a;

        // optJSONArray yields null both when the key is absent and when its value is not an array;
        // either way f returns null without logging.
        final JSONArray jsonArray = jsonObject.optJSONArray(key);

        if (jsonArray == null) {
            return null;
        }

        final int length = jsonArray.length();
        // An empty array is checked against the validator, but the shared empty list is returned
        // even if that check fails. By contrast, a non-empty list that fails the check gives null.
        if (length == 0) {
            final List emptyList = Collections.emptyList();
            try {
                if (!validator.isValid(emptyList)) {
                    parsingContext.getLogger().logError(ParsingExceptionKt.invalidValue(jsonObject, key, emptyList));
                }
                return emptyExpressionList;
            } catch (ClassCastException e) {
                parsingContext.getLogger().logError(ParsingExceptionKt.typeMismatch(jsonObject, key, emptyList));
                return emptyExpressionList;
            }
        } else {
            items = new ArrayList<>(length);
            boolean hasExpressions = false;
            for (int i = 0; i < length; ++i) {
                value = jsonArray.opt(i);
                if (value == JSONObject.NULL) {
                    value = null;
                }
                if (value == null) {
                    continue;
                } else if (Expression.mayBeExpression(value)) {
                    // The logger is fetched only once, for the first expression item, and then
                    // reused for the rest.
                    if (null == logger) {
                        logger = parsingContext.getLogger();
                    }
                    hasExpressions = true;
                    // Each item's key carries its index, for example colors[2], so that error
                    // messages point at the element.
                    items.add(new Expression.MutableExpression(key + "[" + i + "]", value.toString(), converter, itemValidator, logger, typeHelper, null));
                } else {
                    try {
                        converted = converter.invoke(value);
                    } catch (ClassCastException e) {
                        parsingContext.getLogger().logError(ParsingExceptionKt.typeMismatch(jsonArray, key, i, value));
                        continue;
                    } catch (Exception e3) {
                        parsingContext.getLogger().logError(ParsingExceptionKt.invalidValue(jsonArray, key, i, value, e3));
                        continue;
                    }
                    // items that convert to null are skipped
                    if (converted == null) {
                        continue;
                    } else if (typeHelper.isTypeValid(converted)) {
                        items.add(converted);
                    } else {
                        parsingContext.getLogger().logError(ParsingExceptionKt.typeMismatch(jsonArray, key, i, value));
                    }
                }
            }
            // If any item is an expression, the plain values are wrapped as constants so the list
            // holds only Expressions, and validating the list is left to MutableExpressionList.
            // For example, the items [5, expr] become [constant(5), expr].
            if (hasExpressions) {
                for (int i = 0, size = items.size(); i < size; ++i) {
                    value = items.get(i);
                    if (!(value instanceof Expression)) {
                        items.set(i, Expression.constant(value));
                    }
                }
                return new MutableExpressionList(key, items, validator, parsingContext.getLogger());
            } else {
                // When the list holds only plain values, the validator runs now, and a rejected
                // list makes the whole field null.
                try {
                    if (!validator.isValid(items)) {
                        parsingContext.getLogger().logError(ParsingExceptionKt.invalidValue(jsonObject, key, items));
                        return null;
                    }
                } catch (ClassCastException e) {
                    parsingContext.getLogger().logError(ParsingExceptionKt.typeMismatch(jsonObject, key, items));
                    return null;
                }
                return new ConstantExpressionList(items);
            }

        }
    }

    /**
     * Stores the expression's raw value under key; constants and expressions alike are written
     * unconverted.
     */
    public static void g(ParsingContext parsingContext, JSONObject jsonObject, String key, Expression expression) {
        if (expression == null) {
            return;
        }
        Object obj = expression.getRawValue();
        boolean isExpression = expression instanceof Expression.MutableExpression;
        try {
            if (!isExpression) {
                jsonObject.put(key, obj);
            } else {
                jsonObject.put(key, obj);
            }
        } catch (JSONException e) {
            parsingContext.getLogger().logError(e);
        }
    }

    /**
     * Like g, except that a constant's raw value passes through converter before it is stored,
     * while an expression is stored as its raw value.
     */
    public static void h(ParsingContext parsingContext, JSONObject jsonObject, String key, Expression expression, Function1 converter) {
        if (expression == null) {
            return;
        }
        Object obj = expression.getRawValue();
        boolean isExpression = expression instanceof Expression.MutableExpression;
        try {
            if (!isExpression) {
                jsonObject.put(key, converter.invoke(obj));
            } else {
                jsonObject.put(key, obj);
            }
        } catch (JSONException e) {
            parsingContext.getLogger().logError(e);
        }
    }

    /**
     * Writes the list under the fixed key colors; this method takes no key parameter. A constant
     * list is evaluated with the empty resolver and each item is converted. A mutable list writes
     * converted constants and the raw values of expressions. A list of any other type writes
     * nothing.
     */
    public static void i(ParsingContext parsingContext, JSONObject jsonObject, ExpressionList colorListExpressionList, Function1 function) {

        if (colorListExpressionList == null) {
            return;
        }

        int idx;
        int count;
        JSONArray jsonArray;

        if (colorListExpressionList instanceof ConstantExpressionList) {
            final List items = colorListExpressionList.evaluate(ExpressionResolver.EMPTY);
            for (idx = 0, count = items.size(), jsonArray = new JSONArray(); idx < count; ++idx) {
                jsonArray.put(function.invoke(items.get(idx)));
            }
            try {
                jsonObject.put("colors", jsonArray);
            } catch (JSONException e) {
                parsingContext.getLogger().logError(e);
            }
        } else if (colorListExpressionList instanceof MutableExpressionList) {
            final List<Expression<Integer>> items =
                    ((MutableExpressionList) colorListExpressionList).getExpressionsInternal();
            // An empty mutable list writes no colors key at all, while an empty constant list
            // writes an empty array.
            if (items.isEmpty()) {
                return;
            } else {
                for (idx = 0, count = items.size(), jsonArray = new JSONArray(); idx < count; ++idx) {
                    Expression expression = items.get(idx);

                    if (expression instanceof Expression.ConstantExpression) {
                        // Constant items are evaluated with ExpressionResolver.EMPTY and
                        // converted, as in the constant-list branch; expression items keep their
                        // raw value.
                        jsonArray.put(function.invoke(expression.evaluate(ExpressionResolver.EMPTY)));
                    } else {
                        jsonArray.put(expression.getRawValue());
                    }
                }
                try {
                    jsonObject.put("colors", jsonArray);
                } catch (JSONException e) {
                    parsingContext.getLogger().logError(e);
                }
            }
        }
    }
}
