/*
 * Lazily builds four features for app, similar, video and scanner entries, each with its own
 * drawable and a label from string resources. It caches them in a field, so later calls return
 * that same list.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class MainFeatureModel extends ViewModel {

    public ArrayList features;
    public ArrayList extraFeatures;

    public final List getFeatures() {
        // The null check is not synchronized, and the labels reflect the resources at the moment
        // of the first call.
        if (features == null) {
            features = new ArrayList();
            features.add(new Feature(FeatureID.APP, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.main_feature_app), 0L));
            features.add(new Feature(FeatureID.Similar, R.drawable.ic_main_feature_similar, Utils.getApp().getString(R.string.main_feature_similar), 0L));
            features.add(new Feature(FeatureID.Video, R.drawable.ic_main_feature_video, Utils.getApp().getString(R.string.main_feature_video), 0L));
            features.add(new Feature(FeatureID.Scanner, R.drawable.ic_main_feature_safe, Utils.getApp().getString(R.string.main_feature_safe), 0L));
        }
        return features;
    }
}
