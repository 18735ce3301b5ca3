/*
 * Builds an intent the caller starts to open this app's page in the system settings.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents of the system screens where the user grants the app its permissions.
 */
public final class PermissionIntents {
    private PermissionIntents() {
    }

    /**
     * The app's own details page in the system settings, which every device has.
     */
    public static Intent settingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI names this app, so the settings screen opens on its own entry rather
        // than on a list of apps.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
