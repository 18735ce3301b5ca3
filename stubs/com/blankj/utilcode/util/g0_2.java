// Stand-in for UtilCode's TimeUtils date-format cache under its short name.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The date formats of this thread.
 */
public final class g0_2 {
    /** Date formats of this thread, by pattern. */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    private g0_2() {
    }
}
