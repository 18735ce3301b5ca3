/*
 * Reacts to the two buttons of a TextDialog on the widget screen. Both buttons close the dialog,
 * and the authorize button also sends the user to this app's details page in system settings.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.dialog.DialogCallback;

import c.plus.plan.clean.ui.activity.WidgetActivity;
import c.plus.plan.common.ui.view.TextDialog;

/**
 * Buttons of the widget screen's dialog that asks for the home-screen permission: cancel closes
 * it, authorize opens the app's system settings. The widget is added on the return to the screen.
 */
public final class DialogActionListener implements DialogCallback {
    public final Object target;
    public final int kind;
    public final Object extra;

    public DialogActionListener(Object target, int kind, Object extra, boolean unused) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void dismissDialog() {
        ((TextDialog) extra).dismissQuietly();
    }

    /**
     * Closes the dialog first, so it is gone even when the settings page fails to open; target
     * must be the WidgetActivity and extra the TextDialog, or the casts throw.
     */
    @Override
    public final void handleClearClick() {
        ((TextDialog) extra).dismissQuietly();
        WidgetActivity activity = (WidgetActivity) target;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI has the form package:<this app's package name>, which the details settings
        // action needs to pick the app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // A failure to start the settings screen is printed and ignored, so the widget screen does
        // not crash.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
