/*
 * Handles the two buttons on the deep clean setting screen. Mode 0 forwards to onSettingClick. Any
 * other mode makes opening the /activity/setting/pip route wait on a one-time privacy agreement
 * stored in preferences.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.DeepCleanSettingActivity;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.google.android.gms.internal.ads.v40;

import prefs.PrefsUtil;

public final class DeepCleanSettingClickListener implements View.OnClickListener {

    public final int mode;

    public final DeepCleanSettingActivity activity;

    public DeepCleanSettingClickListener(DeepCleanSettingActivity deepCleanSettingActivity, int i) {
        this.mode = i;
        this.activity = deepCleanSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeepCleanSettingActivity deepCleanSettingActivity = this.activity;
        switch (this.mode) {
            case 0:
                int flag = DeepCleanSettingActivity.DEFAULT_FLAG;
                deepCleanSettingActivity.onSettingClick();
                return;
            default:
                int defaultFlag = DeepCleanSettingActivity.DEFAULT_FLAG;
                deepCleanSettingActivity.getClass();
                // The flag defaults to false, so a fresh install always sees the dialog first, and
                // the click ends once the dialog is shown. When the flag is true, the router call
                // just below is given the path and FeatureID.DEEP_CLEAN.name() as extra.data.
                if (!PrefsUtil.getBoolean("agree.deep.clean.policy", false)) {
                    TextDialog textDialog = new TextDialog();
                    Bundle bundle = new Bundle();
                    // The dialog content is a title, a description, a cancel label and an agree
                    // label, passed as a TextDialogVO under extra.data.
                    bundle.putParcelable("extra.data", new TextDialogVO(deepCleanSettingActivity.getString(R.string.deep_clean_privacy_title), deepCleanSettingActivity.getString(R.string.deep_clean_privacy_desc), deepCleanSettingActivity.getString(R.string.cancel), deepCleanSettingActivity.getString(R.string.agree)));
                    textDialog.setArguments(bundle);
                    textDialog.setOnClickListener(new v40(deepCleanSettingActivity, 27, textDialog, false));
                    textDialog.showSafely(deepCleanSettingActivity);
                    return;
                }
                ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/setting/pip").b("extra.data", FeatureID.DEEP_CLEAN.name())).d(deepCleanSettingActivity, null);
                return;
        }
    }
}
