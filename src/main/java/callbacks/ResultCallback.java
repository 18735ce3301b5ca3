/*
 * Reacts to the return from an activity launched for a result by checking the accessibility
 * setting again. When the service is on, it makes a LinearLayout from the activity's binding
 * visible and posts a DeepCleanTask with kind 2 on the UI thread after 500 ms.
 */
package callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;

import app.callback.DeepCleanTask;

import c.plus.plan.clean.ui.activity.DeepCleanActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import feature.CacheFeatureConfig;

/**
 * Result of the deep clean setting screen opened from the deep clean screen (kind 28): once the
 * accessibility service is on, the stopping starts as it does from the stop button.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // target must be a DeepCleanActivity; any other object makes this cast throw
        // ClassCastException.
        DeepCleanActivity activity = (DeepCleanActivity) target;
        // The decision rests on the live accessibility state; returning with the service still off
        // leaves the screen unchanged.
        if (CacheFeatureConfig.isAccessibilityEnabled(Utils.getApp())) {
            ((LinearLayout) activity.binding.n).setVisibility(View.VISIBLE);
            ThreadUtils.runOnUiThreadDelayed(new DeepCleanTask(activity, 2), 500L);
        }
    }
}
