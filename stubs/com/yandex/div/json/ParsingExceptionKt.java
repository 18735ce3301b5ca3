// Stands in for the DivKit library's ParsingExceptionKt: builds the ParsingException of each kind of
// bad field.
package com.yandex.div.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Factories of parsing errors. Values are quoted shortened to 100 characters.
 */
public final class ParsingExceptionKt {
    private static final int MAX_VALUE_LENGTH = 100;

    private ParsingExceptionKt() {
    }

    public static ParsingException missingValue(JSONObject json, String key) {
        // Ignores json in this stub, while DivKit keeps a summary of the JSON in the exception;
        // the other factories here ignore their json argument too.
        return new ParsingException("Value for key '" + key + "' is missing", null);
    }

    public static ParsingException typeMismatch(JSONObject json, String key, Object value) {
        return new ParsingException("Value '" + shorten(value) + "' for key '" + key + "' has wrong type "
                + value.getClass().getName(), null);
    }

    public static ParsingException typeMismatch(JSONArray json, String key, int index, Object value) {
        return new ParsingException("Value '" + shorten(value) + "' at " + index + " position of '" + key
                + "' has wrong type " + value.getClass().getName(), null);
    }

    public static ParsingException invalidValue(JSONObject json, String key, Object value) {
        return invalidValue(json, key, value, null);
    }

    public static ParsingException invalidValue(JSONObject json, String key, Object value, Throwable cause) {
        return new ParsingException("Value '" + shorten(value) + "' for key '" + key + "' is not valid", cause);
    }

    public static ParsingException invalidValue(JSONArray json, String key, int index, Object value, Throwable cause) {
        return new ParsingException("Value '" + shorten(value) + "' at " + index + " position of '" + key
                + "' is not valid", cause);
    }

    private static String shorten(Object value) {
        String text = String.valueOf(value);
        return text.length() > MAX_VALUE_LENGTH ? text.substring(0, MAX_VALUE_LENGTH - 3) + "..." : text;
    }
}
