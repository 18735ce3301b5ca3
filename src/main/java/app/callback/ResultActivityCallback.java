/*
 * Handles activity results for the result screen, with mode choosing the follow-up. Mode 0
 * navigates to the activity's stored routePath when the result is OK and that path is not empty.
 * Any other mode routes to the quick-clear screen through routeWithPermission when the result is
 * OK and the cache feature is enabled. Non-OK results do nothing in both modes.
 */
package app.callback;

import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import c.plus.plan.clean.ui.activity.ResultActivity;

import feature.CacheFeatureConfig;
import com.blankj.utilcode.util.Utils;

public final class ResultActivityCallback
        implements ActivityResultCallback
{

    /**
     * 0 selects route replay, and any other value selects the quick-clear follow-up.
     */
    public final int mode;
    public final ResultActivity activity;

    public ResultActivityCallback(ResultActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onActivityResult(Object output) {
        ResultActivity resultActivity = this.activity;
        int mode = this.mode;
        ActivityResult activityResult = (ActivityResult) output;
        switch (mode) {
            default:
                int defaultValue = ResultActivity.DEFAULT_VALUE;
                resultActivity.getClass();
                // -1 is Activity.RESULT_OK. Cancelled or other results fall through and return.
                if (activityResult.getResultCode() == -1 && CacheFeatureConfig.isEnabled(Utils.getApp())) {
                    resultActivity.routeWithPermission("/activity/quick/clear");
                    return;
                }
                return;
            case 0:
                int routeDefault = ResultActivity.DEFAULT_VALUE;
                resultActivity.getClass();
                // An empty or null routePath skips navigation even when the result is OK.
                if (activityResult.getResultCode() == -1 && !TextUtils.isEmpty(resultActivity.routePath)) {
                    com.didi.drouter.router.h_2.c(resultActivity.routePath).d(resultActivity, null);
                    return;
                }
                return;
        }
    }
}
