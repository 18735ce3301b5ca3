/*
 * Reacts to lists of AppElement emitted during deep clean, in one of three modes chosen at
 * construction. Mode 0 receives the running-app list, shows it and plays an 800 ms entry
 * animation. Mode 1 checks which queued apps have left the running list after a stop pass and then
 * opens the result, and any other mode checks the single app at selectedIndex. Mode 1 and the
 * other mode rely on the activity's items, stopTargets and selectedIndex having been set before
 * the list arrives.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.clean.list.RunningAppAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;

import app.photo.AnimationUpdateDispatcher;

import java.util.Iterator;
import java.util.List;

import app.preference.PreferenceStore;

public final class DeepCleanObserver implements Observer {

    public final int mode;

    public final DeepCleanActivity activity;

    public DeepCleanObserver(DeepCleanActivity deepCleanActivity, int i) {
        this.mode = i;
        this.activity = deepCleanActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepCleanActivity deepCleanActivity = this.activity;
        int i = this.mode;
        // The emitted value is always a list of AppElement; in mode 1 and the default mode, an
        // app's presence in it counts as still running.
        List list = (List) obj;
        switch (i) {
            case 0:
                deepCleanActivity.items = list;
                RunningAppAdapter runningAppAdapter = deepCleanActivity.adapter;
                runningAppAdapter.items = list;
                runningAppAdapter.notifyDataSetChanged();
                // A non-empty list shows the list section and a stop button whose label formats
                // the count. An empty list shows the empty-state view with the no_process text and
                // turns the button into a continue button.
                if (list.size() > 0) {
                    ((LinearLayout) deepCleanActivity.binding.g).setVisibility(0);
                    ((Button) deepCleanActivity.binding.d).setText(String.format(deepCleanActivity.getString(R.string.stop_count), Integer.valueOf(list.size())));
                } else {
                    ((LinearLayout) deepCleanActivity.binding.g).setVisibility(8);
                    ((LinearLayout) ((PreferenceStore) deepCleanActivity.binding.f).factory).setVisibility(0);
                    ((TextView) ((PreferenceStore) deepCleanActivity.binding.f).delegate).setText(R.string.no_process);
                    ((Button) deepCleanActivity.binding.d).setText(R.string.comm_btn_continue);
                }
                // The animator is stored on the activity and runs from 0 to 1 over 800 ms. Each
                // frame goes to AnimationUpdateDispatcher along with the layout params of the
                // frame at binding.i.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                deepCleanActivity.animator = ofFloat;
                ofFloat.setDuration(800L);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((FrameLayout) deepCleanActivity.binding.i).getLayoutParams();
                deepCleanActivity.animator.addUpdateListener(new AnimationUpdateDispatcher(deepCleanActivity, layoutParams, 1));
                deepCleanActivity.animator.start();
                return;
            case 1:
                // stopTargets keys are positions in items, so items must not be replaced or
                // reordered after the targets are collected. Example: targets {0: A, 2: C} and a
                // list holding only C mark A as stopped and refresh row 0, while C stays running.
                Iterator it = deepCleanActivity.stopTargets.keySet().iterator();
                while (it.hasNext()) {
                    int index = ((Integer) it.next()).intValue();
                    AppElement appElement = (AppElement) deepCleanActivity.items.get(index);
                    boolean stopped = true;
                    Iterator it2 = list.iterator();
                    // The scan does not stop at the first match; a match anywhere just keeps the
                    // app marked as running.
                    while (it2.hasNext()) {
                        if (((AppElement) it2.next()).getPackageName().equals(appElement.getPackageName())) {
                            stopped = false;
                        }
                    }
                    if (stopped) {
                        appElement.setRunning(false);
                        deepCleanActivity.adapter.notifyItemChanged(index);
                    }
                }
                // The result screen opens after the check, whether or not any app was stopped.
                deepCleanActivity.openResult();
                return;
            default:
                // The bounds check also covers the -1 value that selectedIndex holds when no app
                // is pending, so an emission with nothing selected does nothing.
                if (deepCleanActivity.items.size() > deepCleanActivity.selectedIndex && deepCleanActivity.selectedIndex >= 0) {
                    AppElement currentApp = (AppElement) deepCleanActivity.items.get(deepCleanActivity.selectedIndex);
                    boolean currentStopped = true;
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        if (((AppElement) it3.next()).getPackageName().equals(currentApp.getPackageName())) {
                            currentStopped = false;
                        }
                    }
                    if (currentStopped) {
                        currentApp.setRunning(false);
                        deepCleanActivity.adapter.notifyItemChanged(deepCleanActivity.selectedIndex);
                    }
                    deepCleanActivity.updateStopButton();
                    // Resetting to -1 makes later emissions skip this check until another app is
                    // selected.
                    deepCleanActivity.selectedIndex = -1;
                    return;
                }
                return;
        }
    }
}
