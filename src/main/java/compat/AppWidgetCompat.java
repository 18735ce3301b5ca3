/*
 * Wraps the platform call that asks the launcher to pin a widget. Callers must check the SDK level
 * first, because the call exists only from API 26.
 */
package compat;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import androidx.annotation.RequiresApi;

/**
 * Widget pinning, available from API 26.
 */
public final class AppWidgetCompat {
    private AppWidgetCompat() {
    }

    /**
     * Asks the launcher to pin the provider's widget; the callback is sent once it is placed.
     * Returns false when the launcher refuses the request.
     */
    @RequiresApi(26)
    public static boolean requestPin(AppWidgetManager manager, ComponentName provider, PendingIntent callback) {
        return manager.requestPinAppWidget(provider, null, callback);
    }
}
