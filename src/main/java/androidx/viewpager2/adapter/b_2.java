/*
 * One page change callback class serves several pager screens. The constructor pairs a target with
 * a case number, and onPageSelected casts c_4 to that case's activity and updates it for the newly
 * selected page.
 */
package androidx.viewpager2.adapter;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.WidgetActivity;

/**
 * Page change callback of the app's pager screens; the case number picks what selecting a page of
 * c_4 does. Case 1 (AppListActivity) has its tabs follow the pager through the tab mediator, so a
 * page change needs nothing more there.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {

    public final Object c_4;
    public final int b;

    public b_2(Object target, int which) {
        this.c_4 = target;
        this.b = which;
    }

    @Override
    public void onPageSelected(int position) {
        switch (b) {
            case 2: {
                // A selection belongs to the folder page it was made on, so another page leaves
                // select mode.
                FileActivity activity = (FileActivity) c_4;
                if (activity.selectMode) {
                    // Select mode is left only if it is on, so pages changed outside select mode
                    // cost nothing.
                    activity.exitSelectMode();
                }
                return;
            }
            case 3: {
                // Pages 0, 1 and 2 are the small, medium and large widget; the size buttons follow.
                WidgetActivity activity = (WidgetActivity) c_4;
                // Positions beyond 2 check no button, so the size checked last stays checked.
                if (position == 0) {
                    ((RadioButton) activity.binding.rbSizeS).setChecked(true);
                } else if (position == 1) {
                    ((RadioButton) activity.binding.rbSizeM).setChecked(true);
                } else if (position == 2) {
                    ((RadioButton) activity.binding.rbSizeL).setChecked(true);
                }
                return;
            }
            // Case 1 and any unknown case number end here without doing anything.
            default:
                return;
        }
    }
}
