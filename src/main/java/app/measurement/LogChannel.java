/*
 * Logs at one fixed priority under its AppLogger's tag. Every method checks Log.isLoggable for
 * that tag and priority before printing, and the tag is looked up on each call.
 */
package app.measurement;

import android.util.Log;

/**
 * One level of an AppLogger: messages go to logcat under the logger's tag when that level is
 * loggable.
 */
public final class LogChannel {
    public final AppLogger logger;
    public final int priority;

    public LogChannel(AppLogger logger, int priority) {
        this.logger = logger;
        this.priority = priority;
    }

    public void log(String message) {
        logValue(null, message);
    }

    /** Logs "message: value", or the message alone when value is null. */
    public void logValue(Object value, String message) {
        String tag = logger.getLogTag();
        if (Log.isLoggable(tag, priority)) {
            // With value 5 and message "Count", this prints "Count: 5".
            Log.println(priority, tag, value == null ? message : message + ": " + value);
        }
    }

    /** Logs the message followed by the three values. */
    public void log(String message, Object first, Object second, Object third) {
        String tag = logger.getLogTag();
        if (Log.isLoggable(tag, priority)) {
            // Uses formatMessage with safe false, so a Throwable prints with its message, and null
            // values are dropped.
            Log.println(priority, tag, AppLogger.formatMessage(false, message, first, second, third));
        }
    }

    /** Logs "message: first, second". */
    public void logValues(Object first, Object second, String message) {
        // The pair is joined before the level check, even when the level is off; a null first
        // prints as null.
        logValue(first + ", " + second, message);
    }

    public void logArg(Object value, String message) {
        logValue(value, message);
    }
}
