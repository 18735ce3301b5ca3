/*
 * Builds the main screen's feature tiles once per ViewModel. The first call creates four Feature
 * entries (app, media, old screenshots, similar photos), each starting at size 0, and later calls
 * return the same list. Background tasks update these objects in place, so their totals stay in
 * the cached list.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class MainFeatureViewModel
extends ViewModel {
    public ArrayList features;

    public final List loadFeatures() {
        // The null check makes the build lazy and one-time, so every call returns the same list
        // with any updates already applied.
        if (this.features == null) {
            this.features = new ArrayList();
            this.features.add(new Feature(FeatureID.APP, R.drawable.ic_battery_grid_app, Utils.getApp().getString(R.string.main_feature_app), 0L));
            this.features.add(new Feature(FeatureID.Media, R.drawable.ic_battery_grid_media, Utils.getApp().getString(R.string.main_feature_media), 0L));
            this.features.add(new Feature(FeatureID.Old_Screenshot, R.drawable.ic_battery_grid_image, Utils.getApp().getString(R.string.main_feature_old_screen), 0L));
            this.features.add(new Feature(FeatureID.Similar, R.drawable.ic_main_photo, Utils.getApp().getString(R.string.main_feature_similar), 0L));
        }
        return this.features;
    }
}
