/*
 * Lazily builds five features for app, video, image, file and audio, each with its own drawable
 * and a string resource label. It caches them so later calls return the same list.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class StorageFeatureModel extends ViewModel {

    /**
     * Null until the first getFeatures call.
     */
    public ArrayList features;

    /**
     * Synchronized, so two threads making the first call at once cannot both see null and build
     * separate lists.
     */
    public final synchronized List getFeatures() {
        if (features == null) {
            features = new ArrayList();
            features.add(new Feature(FeatureID.APP, R.drawable.ic_storage_app, Utils.getApp().getString(R.string.main_feature_app), 0L));
            features.add(new Feature(FeatureID.Video, R.drawable.ic_storage_video, Utils.getApp().getString(R.string.main_feature_video), 0L));
            features.add(new Feature(FeatureID.Image, R.drawable.ic_storage_image, Utils.getApp().getString(R.string.main_feature_image), 0L));
            features.add(new Feature(FeatureID.File, R.drawable.ic_storage_file, Utils.getApp().getString(R.string.storage_feature_file), 0L));
            features.add(new Feature(FeatureID.Audio, R.drawable.ic_storage_audio, Utils.getApp().getString(R.string.main_feature_audio), 0L));
        }
        return features;
    }
}
