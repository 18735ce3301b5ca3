package app.clean2;

import androidx.lifecycle.ViewModel;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.s_2;

import java.util.ArrayList;
import java.util.List;

public final class StorageFeatureModel extends ViewModel {

    public ArrayList features;

    /**
     * synchronized so concurrent first calls build the list only once; later calls return that
     * same list. Labels are read at first call; order is App, Video, Image, File, Audio.
     */
    public final synchronized List getFeatures() {
        if (features == null) {
            features = new ArrayList();
            features.add(new Feature(FeatureID.APP, R.drawable.ic_storage_app, s_2.f().getString(R.string.main_feature_app), 0L));
            features.add(new Feature(FeatureID.Video, R.drawable.ic_storage_video, s_2.f().getString(R.string.main_feature_video), 0L));
            features.add(new Feature(FeatureID.Image, R.drawable.ic_storage_image, s_2.f().getString(R.string.main_feature_image), 0L));
            features.add(new Feature(FeatureID.File, R.drawable.ic_storage_file, s_2.f().getString(R.string.storage_feature_file), 0L));
            features.add(new Feature(FeatureID.Audio, R.drawable.ic_storage_audio, s_2.f().getString(R.string.main_feature_audio), 0L));
        }
        return features;
    }
}
