/*
 * Holds the fixed list of app-related features for a list screen, built once from string resources
 * on first request and reused for the life of the view model.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class FeatureListViewModel extends ViewModel {
    public ArrayList<Feature> features;

    public List<Feature> getFeatures() {
        // Lazy init: the list is built only on the first call, and later calls return the same
        // instance, so changes others make to its entries persist. Each entry starts with zero in
        // both numeric constructor arguments.
        if (this.features == null) {
            this.features = new ArrayList<>();
            this.features.add(new Feature(FeatureID.APP, 0, Utils.getApp().getString(R.string.all_file), 0L));
            this.features.add(new Feature(FeatureID.APP_SYSTEM, 0, Utils.getApp().getString(R.string.app_system), 0L));
            this.features.add(new Feature(FeatureID.APP_INSTALLED, 0, Utils.getApp().getString(R.string.app_installed), 0L));
            this.features.add(new Feature(FeatureID.APP_TOP_SIZE, 0, Utils.getApp().getString(R.string.top_10_size_apps), 0L));
            this.features.add(new Feature(FeatureID.APP_NOT_USE, 0, Utils.getApp().getString(R.string.not_used_for_over_3_months), 0L));
        }
        return this.features;
    }
}
