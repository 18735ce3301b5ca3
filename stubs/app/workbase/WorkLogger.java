// Stand-in for WorkManager's Logger: its log lines go to the platform log.
package app.workbase;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /**
     * Debug lines are always written here, whereas WorkManager's logcat logger drops lines below
     * its minimum level, which is INFO by default.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
