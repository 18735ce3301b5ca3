package startup;

import android.app.Application;

/**
 * Startup work that waits on the privacy consent. The outside SDKs it would start (ads, push)
 * are plain stand-ins here that need no start, so it has nothing to do.
 */
public final class ApplicationInitializer {

    private ApplicationInitializer() {
    }

    public static void initialize(Application application) {
    }
}
