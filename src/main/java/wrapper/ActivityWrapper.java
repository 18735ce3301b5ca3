/*
 * Stores an Object together with a kind number and serves as both an ActivityRef and an
 * OnGrantedCallback; the object is cast to a concrete type only when a grant arrives.
 */
package wrapper;

import app.clean.list.ActivityRef;

import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;

import support.OnGrantedCallback;

/**
 * Holds a screen or a dialog for one of its callbacks; kind tells which. Kind 29 is the file
 * screen that the file pages report selections to, kind 27 the app screen's usage-access dialog.
 */
public final class ActivityWrapper implements ActivityRef, OnGrantedCallback {
    public final Object activity;
    public final int kind;

    public ActivityWrapper(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Once access is granted the dialog closes; the app screen shows the usage figures on resume.
     */
    @Override
    public final void onGranted(boolean granted) {
        // A denial does nothing, so the dialog stays open. On a grant, activity must be an
        // AppUsagePermissionDialog for the cast to hold.
        if (granted) {
            ((AppUsagePermissionDialog) activity).dismissQuietly();
        }
    }
}
