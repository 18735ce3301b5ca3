/*
 * Reacts to the screen-on broadcast by running a CleanNotifyTask on the IO thread pool. It does so
 * only when the notify.switch preference is on (default true) and the app has storage access;
 * every other action, screen-off included, does nothing.
 */
package c.plus.plan.clean.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import prefs.PrefsUtil;

import clean.notify.CleanNotifyTask;

public class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            boolean notify = PrefsUtil.getBoolean("notify.switch", true);
            // From API 30, all-files access through Environment.isExternalStorageManager is
            // required; earlier versions need both legacy read and write storage permissions
            // granted.
            boolean hasPermissions = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (notify && hasPermissions) {
                ThreadUtils.executeByIo(new CleanNotifyTask(context, 0));
            }
        } else {
            Intent.ACTION_SCREEN_OFF.equals(action);
        }
    }
}
