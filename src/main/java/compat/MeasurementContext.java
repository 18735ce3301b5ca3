/*
 * Wraps a context to ask whether the app may post notifications, checking afresh on every call.
 */
package compat;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification state of the app in a context.
 */
public final class MeasurementContext {
    public final Context context;

    public MeasurementContext(Context context) {
        this.context = context;
    }

    /**
     * True while the user lets the app post notifications.
     */
    public boolean isEnabled() {
        // The manager is looked up on each call, so a change in the system settings shows at once.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
