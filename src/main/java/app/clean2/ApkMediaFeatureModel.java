/*
 * Builds five feature groups on the first call: APK, other, video, image and audio. It keeps them
 * in a field, so later calls return the same list.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import model.FeatureGroup;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class ApkMediaFeatureModel extends ViewModel {

    /**
     * Stays null until getFeatures runs; setting it back to null makes the next call rebuild the
     * list.
     */
    public ArrayList features;

    public final List getFeatures() {
        // Labels are resolved from string resources only when the list is built, and every entry
        // passes 0 where the other models pass a drawable.
        if (features == null) {
            features = new ArrayList();
            // Only the APK group is constructed with true; the other four get false.
            features.add(new FeatureGroup(new Feature(FeatureID.APK, 0, "APK", 0L), true));
            features.add(new FeatureGroup(new Feature(FeatureID.Others, 0, Utils.getApp().getString(R.string.other), 0L), false));
            features.add(new FeatureGroup(new Feature(FeatureID.Video, 0, Utils.getApp().getString(R.string.main_feature_video), 0L), false));
            features.add(new FeatureGroup(new Feature(FeatureID.Image, 0, Utils.getApp().getString(R.string.main_feature_image), 0L), false));
            features.add(new FeatureGroup(new Feature(FeatureID.Audio, 0, Utils.getApp().getString(R.string.main_feature_audio), 0L), false));
        }
        return features;
    }
}
