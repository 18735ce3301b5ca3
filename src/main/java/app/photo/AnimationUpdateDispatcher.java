/*
 * Drives the frame-by-frame change from a scanning view to a result view on one of five screens,
 * chosen by type. On each animator tick the animated float fades the content, list and action
 * views in and fades the scan view out by its complement. It also recomputes the height of a
 * shared header LayoutParams from a linear formula and reapplies it to the header. For types 2 and
 * 3, the final frame also clears the loading flag of every feature group and refreshes each
 * adapter row. The activity passed in must be the class that type selects, or the cast throws
 * ClassCastException.
 */
package app.photo;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.common.base.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Iterator;

import model.FeatureGroup;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch: 0 is GroupActivity, 1 is DeepCleanActivity, 2 is LargeFileActivity, 3 is
     * QuickClearV2Activity, and any other value is ResultActivity.
     */
    public final int type;
    public final BaseActivity activity;
    /**
     * One instance is mutated and reapplied on every frame; only its height is written, and its
     * other fields are reapplied unchanged.
     */
    public final LinearLayout.LayoutParams params;

    public AnimationUpdateDispatcher(final BaseActivity activity, final LinearLayout.LayoutParams params, final int type) {
        this.type = type;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.type) {
            default: {
                // The animator must produce Float values, as ValueAnimator.ofFloat does, or this
                // cast fails; alpha takes the value directly, so a run from 0 to 1 fades these
                // views in.
                final float floatValue = (float) valueAnimator.getAnimatedValue();
                final ResultActivity resultActivity = (ResultActivity) this.activity;
                resultActivity.binding.contentView.setAlpha(floatValue);
                resultActivity.binding.listView.setAlpha(floatValue);
                resultActivity.binding.actionView.setAlpha(floatValue);
                resultActivity.binding.scanView.setAlpha(1.0f - floatValue);
                // Header height moves linearly from 260 at value 0 to 130 at value 1, in whatever
                // units SizeUtils.dp2px takes.
                this.params.height = SizeUtils.dp2px((1.0f - floatValue) * 130.0f + 130.0f);
                // Setting the params again is what makes the header take the new height, because
                // changing the field alone does not request a layout pass.
                resultActivity.binding.headerView.setLayoutParams(this.params);
                return;
            }
            case 0: {
                final float groupValue = (float) valueAnimator.getAnimatedValue();
                final GroupActivity groupActivity = (GroupActivity) this.activity;
                ((FrameLayout)(groupActivity.binding).contentLayout).setAlpha(groupValue);
                groupActivity.binding.titleView.setAlpha(groupValue);
                groupActivity.binding.actionView.setAlpha(groupValue);
                ((FrameLayout)(groupActivity.binding).scanLayout).setAlpha(1.0f - groupValue);
                // Height goes from 240 at value 0 to 169 at value 1; at 0.5 it is 0.5 * 71 + 169 =
                // 204.5 before dp2px converts it to pixels.
                this.params.height = SizeUtils.dp2px((1.0f - groupValue) * 71.0f + 169.0f);
                ((FrameLayout)(groupActivity.binding).headerLayout).setLayoutParams(this.params);
                return;
            }
            case 1: {
                final float deepCleanValue = (float) valueAnimator.getAnimatedValue();
                final DeepCleanActivity deepCleanActivity = (DeepCleanActivity) this.activity;
                ((FrameLayout)(deepCleanActivity.binding).j).setAlpha(deepCleanValue);
                ((LinearLayout)(deepCleanActivity.binding).m).setAlpha(deepCleanValue);
                ((LinearLayout)(deepCleanActivity.binding).l).setAlpha(deepCleanValue);
                ((LinearLayout)(deepCleanActivity.binding).g).setAlpha(deepCleanValue);
                ((FrameLayout)(deepCleanActivity.binding.h)).setAlpha(1.0f - deepCleanValue);
                // Height goes from 240 at value 0 to 212 at value 1, a drop of 28 instead of 71.
                this.params.height = SizeUtils.dp2px((1.0f - deepCleanValue) * 28.0f + 212.0f);
                ((FrameLayout)deepCleanActivity.binding.i).setLayoutParams(this.params);
                return;
            }
            case 2: {
                final float largeFileValue = (float) valueAnimator.getAnimatedValue();
                final LargeFileActivity largeFileActivity = (LargeFileActivity) this.activity;
                largeFileActivity.binding.contentView.setAlpha(largeFileValue);
                largeFileActivity.binding.listView.setAlpha(largeFileValue);
                largeFileActivity.binding.actionView.setAlpha(largeFileValue);
                final View scanView = largeFileActivity.binding.scanView;
                scanView.setAlpha(1.0f - largeFileValue);
                // Same curve as type 0, from 240 down to 169.
                this.params.height = SizeUtils.dp2px((1.0f - largeFileValue) * 71.0f + 169.0f);
                largeFileActivity.binding.headerView.setLayoutParams(this.params);
                // The group reset runs only on a frame whose value is exactly 1.0f, so an animator
                // that ends on any other value never clears the loading flags.
                if (largeFileValue == 1.0f) {
                    final Iterator iterator = largeFileActivity.adapter.features.iterator();
                    // position advances with the iterator, so each group's adapter index matches
                    // its index in features.
                    int position = 0;
                    while (iterator.hasNext()) {
                        ((FeatureGroup) iterator.next()).loading = false;
                        largeFileActivity.adapter.notifyItemChanged(position);
                        ++position;
                    }
                }
                return;
            }
            case 3: {
                final float quickClearValue = (float) valueAnimator.getAnimatedValue();
                final QuickClearV2Activity quickClearV2Activity = (QuickClearV2Activity) this.activity;
                quickClearV2Activity.binding.contentView.setAlpha(quickClearValue);
                quickClearV2Activity.binding.listView.setAlpha(quickClearValue);
                quickClearV2Activity.binding.actionView.setAlpha(quickClearValue);
                quickClearV2Activity.binding.scanView.setAlpha(1.0f - quickClearValue);
                this.params.height = SizeUtils.dp2px((1.0f - quickClearValue) * 71.0f + 169.0f);
                quickClearV2Activity.binding.headerView.setLayoutParams(this.params);
                // Same end-of-animation reset as type 2, applied to this activity's adapter.
                if (quickClearValue == 1.0f) {
                    final Iterator groupIterator = quickClearV2Activity.adapter.features.iterator();
                    int groupPosition = 0;
                    while (groupIterator.hasNext()) {
                        ((FeatureGroup) groupIterator.next()).loading = false;
                        quickClearV2Activity.adapter.notifyItemChanged(groupPosition);
                        ++groupPosition;
                    }
                }
                return;
            }
        }
    }
}
