/*
 * Opens the system App info screen for an app the user taps in a list. The activity passed in is
 * used both to look up a handler and to start the screen. The mode value picks a branch, but both
 * branches build and launch the same intent.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import app.clean.list.AppElementListener;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.ui.activity.AppActivity;

public final class AppDetailsLauncher implements AppElementListener {

    /**
     * Branch selector read in onAppSelected; 0 and any other value lead to identical behaviour.
     */
    public final int mode;

    public final AppActivity activity;

    public AppDetailsLauncher(AppActivity appActivity, int i) {
        this.mode = i;
        this.activity = appActivity;
    }

    @Override // app.clean.list.AppElementListener
    public final void onAppSelected(AppElement appElement) {
        AppActivity appActivity = this.activity;
        switch (this.mode) {
            case 0:
                int flag = AppActivity.DEFAULT_MODE;
                appActivity.getClass();
                // The data URI is the package name after a package: prefix, for example
                // package:com.example.app, which names the app whose details page opens.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + appElement.getPackageName()));
                // resolveActivity returns null when nothing on the device handles the action. The
                // tap is then silently ignored instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(appActivity.getPackageManager()) != null) {
                    appActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                int defaultFlag = AppActivity.DEFAULT_MODE;
                appActivity.getClass();
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.parse("package:" + appElement.getPackageName()));
                if (intent2.resolveActivity(appActivity.getPackageManager()) != null) {
                    appActivity.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
