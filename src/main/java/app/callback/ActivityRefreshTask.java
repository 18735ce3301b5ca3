/*
 * Runnable that, when run, makes one fixed call on a QuickClearV2Activity, chosen by the action
 * code given at construction, so the same class can be posted as different deferred steps.
 */
package app.callback;

import c.plus.plan.clean.ui.activity.QuickClearV2Activity;

public final class ActivityRefreshTask implements Runnable {

    public final int action;
    public final QuickClearV2Activity activity;

    public ActivityRefreshTask(QuickClearV2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        QuickClearV2Activity quickClearV2Activity = this.activity;
        // Codes 0 and 1 both start the progress animation. Codes 2 and 3 report an empty result
        // (count 0, size 0L). Code 4 or any other value reports the activity's current
        // selectedCount and totalSize.
        switch (this.action) {
            case 0:
                QuickClearV2Activity.startProgressAnimation(quickClearV2Activity);
                return;
            case 1:
                QuickClearV2Activity.startProgressAnimation(quickClearV2Activity);
                return;
            case 2:
                quickClearV2Activity.returnFeatureResult(0, 0L);
                return;
            case 3:
                quickClearV2Activity.returnFeatureResult(0, 0L);
                return;
            case 4:
                quickClearV2Activity.returnFeatureResult(quickClearV2Activity.selectedCount, quickClearV2Activity.totalSize);
                return;
            default:
                quickClearV2Activity.returnFeatureResult(quickClearV2Activity.selectedCount, quickClearV2Activity.totalSize);
                return;
        }
    }
}
