/*
 * Runs once per process at startup; it must come before any code that asks the utility library for
 * the application.
 */
package startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Startup work of the application process: hands the application to the utility library, which
 * the rest of the app reads it back from.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void init(Application application) {
        Utils.init(application);
    }
}
