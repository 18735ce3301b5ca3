/*
 * Front end of the measurement log. Ten LogChannel fields, each fixed to one Android log level,
 * all share this logger's tag. getLogTag reads the owner's customLogTag on every call, so a change
 * to it applies from the next message. formatMessage builds the text for logging with several
 * arguments and skips null ones.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;

/**
 * The measurement log, one channel per level. The tag is the app's custom log tag when set.
 */
public final class AppLogger extends AbstractInitializer {
    public final LogChannel error = new LogChannel(this, Log.ERROR);
    public final LogChannel debug = new LogChannel(this, Log.DEBUG);
    public final LogChannel verbose = new LogChannel(this, Log.VERBOSE);
    public final LogChannel statusLogger = new LogChannel(this, Log.WARN);
    public final LogChannel serviceErrorLog = new LogChannel(this, Log.ERROR);
    public final LogChannel internalErrorLog = new LogChannel(this, Log.ERROR);
    public final LogChannel warningLog = new LogChannel(this, Log.WARN);
    public final LogChannel serviceWarningLog = new LogChannel(this, Log.WARN);
    public final LogChannel internalWarningLog = new LogChannel(this, Log.WARN);
    public final LogChannel infoLog = new LogChannel(this, Log.INFO);
    /** 'C' in the app's main process, 'c' in another; '\0' until worked out. */
    public char processType;
    /** Version stamped on stored records; negative until set. */
    public long gmsVersion = -1L;

    public AppLogger(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    /**
     * The message followed by ": " and the arguments that are not null, separated by ", ".
     * With safe set, only the class name of a Throwable is kept.
     */
    public static String formatMessage(boolean safe, String message, Object first, Object second, Object third) {
        // A null message becomes empty, so the result may begin with the separator.
        StringBuilder builder = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        for (Object arg : new Object[] {first, second, third}) {
            if (arg == null) {
                continue;
            }
            builder.append(separator);
            // With safe set, an exception's message is dropped and only its class name, such as
            // java.io.IOException, is kept; other values go through String.valueOf.
            builder.append(safe && arg instanceof Throwable ? arg.getClass().getName() : String.valueOf(arg));
            // The first non-null argument follows ": " and later ones follow ", "; for example
            // ("Bad", 1, null, 3) gives "Bad: 1, 3".
            separator = ", ";
        }
        return builder.toString();
    }

    public String getLogTag() {
        String customLogTag = ((MeasurementApp) owner).customLogTag;
        // An empty or null custom tag falls back to FA.
        return TextUtils.isEmpty(customLogTag) ? "FA" : customLogTag;
    }
}
