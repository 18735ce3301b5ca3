// Stand-in for DRouter's route table (com.didi.drouter.store.RouterStore), which DRouter's plugin
// fills at build time. Here the @Router classes are listed by name and each is registered under the
// path that its own annotation gives.
package com.didi.drouter.store;

import android.util.Log;

import com.didi.drouter.annotation.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * Path to target class, built at first use.
 */
public final class RouterStore {
    private static final String[] CLASSES = {
            "c.plus.plan.clean.photo.GroupActivity",
            "c.plus.plan.clean.ui.activity.AboutActivity",
            "c.plus.plan.clean.ui.activity.AppActivity",
            "c.plus.plan.clean.ui.activity.AppListActivity",
            "c.plus.plan.clean.ui.activity.BatteryActivity",
            "c.plus.plan.clean.ui.activity.BrightnessActivity",
            "c.plus.plan.clean.ui.activity.ClearJunkFileActivity",
            "c.plus.plan.clean.ui.activity.CompressorActivity",
            "c.plus.plan.clean.ui.activity.DeepCleanActivity",
            "c.plus.plan.clean.ui.activity.DeepCleanResultActivity",
            "c.plus.plan.clean.ui.activity.DeepCleanSettingActivity",
            "c.plus.plan.clean.ui.activity.FeedbackActivity",
            "c.plus.plan.clean.ui.activity.FileActivity",
            "c.plus.plan.clean.ui.activity.FileListActivity",
            "c.plus.plan.clean.ui.activity.FilePermissionActivity",
            "c.plus.plan.clean.ui.activity.ImagePreviewActivity",
            "c.plus.plan.clean.ui.activity.ImageSelectorActivity",
            "c.plus.plan.clean.ui.activity.LargeFileActivity",
            "c.plus.plan.clean.ui.activity.LockScreenActivity",
            "c.plus.plan.clean.ui.activity.MainActivity",
            "c.plus.plan.clean.ui.activity.MasterActivity",
            "c.plus.plan.clean.ui.activity.MediaActivity",
            "c.plus.plan.clean.ui.activity.PrivacyActivity",
            "c.plus.plan.clean.ui.activity.QuickClearV2Activity",
            "c.plus.plan.clean.ui.activity.ResultActivity",
            "c.plus.plan.clean.ui.activity.ScannerActivity",
            "c.plus.plan.clean.ui.activity.SettingActivity",
            "c.plus.plan.clean.ui.activity.SettingPIPActivity",
            "c.plus.plan.clean.ui.activity.SplashActivity",
            "c.plus.plan.clean.ui.activity.StorageActivity",
            "c.plus.plan.clean.ui.activity.SubscriptionActivity",
            "c.plus.plan.clean.ui.activity.VideoPreviewActivity",
            "c.plus.plan.clean.ui.activity.VipActivity",
            "c.plus.plan.clean.ui.activity.WidgetActivity",
            "c.plus.plan.common.ui.activity.WebViewActivity",
            "com.ralretro.global.dress.ad.ui.InterstitialAdActivity",
            "com.ralretro.global.dress.ad.ui.RewardVideoActivity",
    };

    private static Map<String, Class<?>> routes;

    private RouterStore() {
    }

    /** The class registered under the path, or null. */
    public static synchronized Class<?> get(String path) {
        if (routes == null) {
            routes = new HashMap<>();
            for (String name : CLASSES) {
                try {
                    Class<?> target = Class.forName(name);
                    Router router = target.getAnnotation(Router.class);
                    if (router != null) {
                        // Routes are keyed by path alone, while DRouter's table keys on scheme,
                        // host and path.
                        routes.put(router.path(), target);
                    }
                } catch (ClassNotFoundException e) {
                    Log.e("DRouterCore", "router class not found: " + name);
                }
            }
        }
        return routes.get(path);
    }
}
