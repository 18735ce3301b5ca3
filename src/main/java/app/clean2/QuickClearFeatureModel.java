/*
 * Lazily builds seven feature groups: app cache, cache, log, download, old screenshot, big file
 * and video. It caches them in a field so later calls return the same list. The app cache group is
 * the only one whose flag depends on runtime state; cache and log get true, and the rest get
 * false. CleanFilesTask skips APP_CACHE groups, so files in that group are not deleted there.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import feature.CacheFeatureConfig;
import model.FeatureGroup;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class QuickClearFeatureModel extends ViewModel {

    public ArrayList features;

    public final List<FeatureGroup> getFeatures() {
        if (features == null) {
            features = new ArrayList();
            // the app cache entry is preselected only when it can be accessed
            if (CacheFeatureConfig.isSupported() && CacheFeatureConfig.isGranted(Utils.getApp())) {
                features.add(new FeatureGroup(new Feature(FeatureID.APP_CACHE, R.drawable.ic_quick_clear_feature_app_cache, Utils.getApp().getString(R.string.clear_feature_app_cache), 0L), true));
            } else {
                features.add(new FeatureGroup(new Feature(FeatureID.APP_CACHE, R.drawable.ic_quick_clear_feature_app_cache, Utils.getApp().getString(R.string.clear_feature_app_cache), 0L), false));
            }
            features.add(new FeatureGroup(new Feature(FeatureID.Cache, R.drawable.ic_quick_clear_feature_cache, Utils.getApp().getString(R.string.clear_feature_cache), 0L), true));
            features.add(new FeatureGroup(new Feature(FeatureID.Log, R.drawable.ic_quick_clear_feature_log, Utils.getApp().getString(R.string.clear_feature_log), 0L), true));
            features.add(new FeatureGroup(new Feature(FeatureID.Download, R.drawable.ic_quick_clear_feature_download, Utils.getApp().getString(R.string.clear_feature_download), 0L), false));
            features.add(new FeatureGroup(new Feature(FeatureID.Old_Screenshot, R.drawable.ic_quick_clear_feature_screenshot, Utils.getApp().getString(R.string.main_feature_old_screen), 0L), false));
            features.add(new FeatureGroup(new Feature(FeatureID.BIG, R.drawable.ic_quick_clear_feature_big, Utils.getApp().getString(R.string.main_feature_big_file), 0L), false));
            features.add(new FeatureGroup(new Feature(FeatureID.Video, R.drawable.ic_quick_clear_feature_video, Utils.getApp().getString(R.string.main_feature_video), 0L), false));
        }
        return features;
    }
}
