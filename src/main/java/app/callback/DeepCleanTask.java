/*
 * Runs the steps of the deep clean stop pass for DeepCleanActivity, selected by mode. The default
 * mode collects the selected running apps into stopTargets, keyed by their position in items. It
 * then sets the accessibility service's action and opens each target's App info page; when nothing
 * qualifies, it schedules mode 1 to open the result after a delay. Mode 0 records the run time,
 * routes to the result screen and finishes the activity.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;

import prefs.PrefsUtil;

import java.util.Iterator;
import java.util.List;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public final class DeepCleanTask implements Runnable {

    public final int mode;

    public final DeepCleanActivity activity;

    public DeepCleanTask(DeepCleanActivity deepCleanActivity, int i) {
        this.mode = i;
        this.activity = deepCleanActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeepCleanActivity deepCleanActivity = this.activity;
        switch (this.mode) {
            case 0:
                // PrefsUtil.putLong takes the value first and the key second; here the key stores
                // the current time in milliseconds.
                PrefsUtil.putLong(System.currentTimeMillis(), "deep.clean.process.at");
                Feature feature = new Feature(FeatureID.DEEP_CLEAN, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.main_feature_deep_clean), 0L);
                // The feature gets a fixed count of 999999 before it is routed as extra.feature to
                // /activity/result.
                feature.setCount(999999);
                ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/result").a("extra.feature", feature)).d(deepCleanActivity, null);
                deepCleanActivity.finish();
                return;
            case 1:
                int flag = DeepCleanActivity.DEFAULT_FLAG;
                deepCleanActivity.openResult();
                return;
            default:
                // The map is cleared first so targets from an earlier pass never carry into this
                // one. Example: items [A selected running, B selected stopped, C unselected
                // running, D selected running] give stopTargets {0: A, 3: D}.
                deepCleanActivity.stopTargets.clear();
                List list = deepCleanActivity.items;
                if (list != null) {
                    int index = 0;
                    for (AppElement appElement : (List<AppElement>) list) {
                        if (appElement.isSelect() && appElement.isRunning()) {
                            deepCleanActivity.stopTargets.put(index, appElement);
                        }
                        index++;
                    }
                }
                // With no targets there is nothing to stop, so mode 1 opens the result on the UI
                // thread after 1500 ms.
                if (deepCleanActivity.stopTargets.size() == 0) {
                    ThreadUtils.runOnUiThreadDelayed(new DeepCleanTask(deepCleanActivity, 1), 1500L);
                    return;
                }
                BaseAccessibilityService.getInstance().getClass();
                BaseAccessibilityService baseAccessibilityService = BaseAccessibilityService.instance;
                // If the service has no instance, the fields are left alone and the settings pages
                // still open.
                if (baseAccessibilityService != null) {
                    baseAccessibilityService.action = "deep.clean.setting.force.stop";
                    baseAccessibilityService.connected = true;
                }
                Iterator it = deepCleanActivity.stopTargets.values().iterator();
                while (it.hasNext()) {
                    String packageName = ((AppElement) it.next()).getPackageName();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + packageName));
                    // Packages with no settings handler are skipped; each remaining target starts
                    // its own App info activity in turn.
                    if (intent.resolveActivity(deepCleanActivity.getPackageManager()) != null) {
                        deepCleanActivity.startActivity(intent);
                    }
                }
                return;
        }
    }
}
