// Stands in for Play Core's internal logger: formats a message behind its prefix and logs it under
// the tag "PlayCore".
package logging;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String prefix;

    public PlayCoreLogger(String tag) {
        this.prefix = tag + " : ";
    }

    /** Logs the formatted message at info level. */
    public void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, format, args));
        }
    }

    /** The message format filled with args, behind prefix. */
    public static String format(String prefix, String format, Object[] args) {
        return prefix + String.format(Locale.US, format, args);
    }
}
