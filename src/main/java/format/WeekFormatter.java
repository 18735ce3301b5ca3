/*
 * format reads the weekday of a millisecond time in the device's default time zone and returns
 * that day's string from the app resources.
 */
package format;

import com.blankj.utilcode.util.Utils;

import java.util.Calendar;

import c.plus.plan.clean.R;

/**
 * Name of the weekday of a time, for the widgets.
 */
public final class WeekFormatter {
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so week0 is Sunday and week6 Saturday.
     */
    private static final int[] WEEK_NAMES = {R.string.week0, R.string.week1, R.string.week2, R.string.week3,
            R.string.week4, R.string.week5, R.string.week6};

    private WeekFormatter() {
    }

    public static String format(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // A Monday has DAY_OF_WEEK 2, which gives index 1 and so week1.
        return Utils.getApp().getString(WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }
}
