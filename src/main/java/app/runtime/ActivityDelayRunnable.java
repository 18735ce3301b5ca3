/*
 * Runs the end of a large-file scan on a LargeFileActivity: the totals are refreshed, then an 800
 * ms float animator drives the header's reveal.
 */
package app.runtime;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import app.photo.AnimationUpdateDispatcher;

import c.plus.plan.clean.ui.activity.LargeFileActivity;

/**
 * Deferred work for a screen; kind picks it. Kind 29 runs once every large-file group is scanned:
 * the totals are shown and the 800 ms reveal of the large-file screen starts.
 */
public final class ActivityDelayRunnable implements Runnable {
    public final Object activity;
    public final int kind;

    public ActivityDelayRunnable(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LargeFileActivity largeFileActivity = (LargeFileActivity) activity;
        // Totals are refreshed before the animator starts, so the reveal shows the final numbers.
        largeFileActivity.refreshSummary();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Stored on the activity before it starts, replacing any animator stored there earlier.
        largeFileActivity.animator = animator;
        animator.setDuration(800L);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) largeFileActivity.binding.headerView.getLayoutParams();
        // Each frame of the 0 to 1 value goes to an AnimationUpdateDispatcher holding the activity
        // and the header's layout params.
        animator.addUpdateListener(new AnimationUpdateDispatcher(largeFileActivity, params, 2));
        animator.start();
    }
}
