/*
 * Bundles a kind with a target and a payload, so one Runnable class can carry different UI updates
 * to the main thread; the casts in run fix which classes each kind expects.
 */
package task;

import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.photo.LoadTask;

import c.plus.plan.clean.ui.activity.QuickClearActivity;

import model.CleanProgress;

/**
 * Work posted to the main thread; kind picks it. Kind 2 hands a progress value to the live data of
 * a LoadTask (target). Kind 4 shows the junk clean's result on QuickClearActivity (target) from
 * the final CleanProgress (payload).
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Sets the live data's value directly, which is only allowed on the main thread.
            case 2:
                ((MutableLiveData) ((LoadTask) target).target).setValue(payload);
                return;
            // Every kind other than 2 lands here, so the target must be a QuickClearActivity and
            // the payload a CleanProgress.
            default: {
                QuickClearActivity activity = (QuickClearActivity) target;
                CleanProgress progress = (CleanProgress) payload;
                ((TextView) activity.binding.m).setText(String.valueOf(progress.count));
                ((TextView) activity.binding.n).setText(Formatter.formatFileSize(activity, progress.size));
                ((LinearLayout) activity.binding.i).setVisibility(View.VISIBLE);
                // Set after the views are filled, marking the clean as done for the activity.
                activity.cleared = true;
            }
        }
    }
}
