// Stand-in for UtilCode's TimeUtils under its short name.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Time formatting and today checks.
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

    /** True when the time in ms falls on today (TimeUtils.isToday). */
    public static boolean a(long millis) {
        return TimeUtils.isToday(millis);
    }

    /** True when the time, as "yyyy-MM-dd HH:mm:ss", falls on today (TimeUtils.isToday). */
    public static boolean a(String time) {
        return TimeUtils.isToday(time);
    }

    /** The time in ms in the pattern (TimeUtils.millis2String). */
    public static String b(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
