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

    public AppLogger(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    public String getLogTag() {
        String customLogTag = ((MeasurementApp) owner).customLogTag;
        return TextUtils.isEmpty(customLogTag) ? "FA" : customLogTag;
    }
}
