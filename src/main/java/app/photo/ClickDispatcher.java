/*
 * Handles clicks on a GroupActivity in two ways chosen by type: 0 acts like the back button, and
 * any other value opens the result screen for the Similar feature and then finishes the activity.
 */
package app.photo;

import android.view.View;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.photo.GroupActivity;

import com.blankj.utilcode.util.Utils;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final GroupActivity activity;

    public ClickDispatcher(final GroupActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final GroupActivity activity = this.activity;
        switch (this.type) {
            default: {
                // The feature is built with a final 0L argument, and its count is then set to 0.
                final Feature feature = new Feature(FeatureID.Similar, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.main_feature_similar), 0L);
                feature.setCount(0);
                ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/result").a("extra.feature", feature)).d(activity, null);
                activity.finish();
                return;
            }
            case 0: {
                activity.onBackPressed();
                return;
            }
        }
    }
}
