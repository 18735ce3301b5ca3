/*
 * Reacts to tab changes in one of two modes: type 0 has MasterActivity restyle the tab on select
 * and unselect, and any other type treats target as a ViewPager and moves it to the chosen tab's
 * page. Reselecting a tab does nothing in either mode.
 */
package app.callback;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import c.plus.plan.clean.ui.activity.MasterActivity;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final int type;
    public final KeyEvent.Callback target;

    public TabSelectionListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {}

    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        switch (type) {
            case 0:
                MasterActivity.updateTabView((MasterActivity) this.target, tabItem, tabItem.getPosition(), false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        switch (type) {
            case 0:
                MasterActivity.updateTabView((MasterActivity) this.target, tabItem, tabItem.getPosition(), true);
                return;
            default:
                //指定页面
                ((ViewPager) this.target).setCurrentItem(tabItem.getPosition());
                return;
        }
    }
}
