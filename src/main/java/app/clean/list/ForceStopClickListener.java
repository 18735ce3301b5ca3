/*
 * Handles a tap on a running-app row. It records the row position on the hosting
 * DeepCleanActivity; for an app that is still running, it also shows a tip toast and opens the
 * system app-details settings screen.
 */
package app.clean.list;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.misc.CompositeHandler;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;

public final class ForceStopClickListener implements View.OnClickListener {
    public final int position;
    public final RunningAppAdapter adapter;
    public final AppElement element;

    public ForceStopClickListener(RunningAppAdapter adapter, int position, AppElement element) {
        this.adapter = adapter;
        this.position = position;
        this.element = element;
    }

    @Override
    public void onClick(View v) {
        RunningAppItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // The adapter's item listener must be a CompositeHandler whose target is a
            // DeepCleanActivity, or these casts throw ClassCastException. When no item listener is
            // set, the tap does nothing.
            DeepCleanActivity target = (DeepCleanActivity) ((CompositeHandler) listener).target;
            target.selectedIndex = position;
            AppElement appElement = element;
            if (appElement.isRunning()) {
                // 停止运行
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The URI is "package:" followed by the package name. resolveActivity keeps
                // startActivity from running when no settings screen matches; in that case only
                // the toast appears.
                intent.setData(Uri.parse("package:" + appElement.getPackageName()));
                target.showToast(R.string.force_stop_tip);
                if (intent.resolveActivity(target.getPackageManager()) != null) {
                    target.startActivity(intent);
                }
            }
        }
    }
}
