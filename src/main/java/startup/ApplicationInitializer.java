/*
 * Offers a startup hook for ads that ignores its argument, so calling it at any time, or more than
 * once, changes nothing.
 */
package startup;

import android.app.Application;

/**
 * Starts the ad SDK once the user has agreed to the privacy policy. The ad SDKs here are plain
 * stand-ins that load no ad and need no start, so there is nothing to do.
 */
public final class ApplicationInitializer {

    private ApplicationInitializer() {
    }

    public static void initialize(Application application) {
    }
}
