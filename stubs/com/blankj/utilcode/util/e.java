// Stand-in for UtilCode's GsonUtils under its short name.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/**
 * JSON through Gson.
 */
public final class e {
    private e() {
    }

    /** Parses the JSON as the type (GsonUtils.fromJson). */
    public static <T> T a(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    /** The object as JSON (GsonUtils.toJson). */
    public static String c(Object object) {
        return GsonUtils.toJson(object);
    }
}
