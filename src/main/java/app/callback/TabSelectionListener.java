package app.callback;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import c.plus.plan.clean.ui.activity.MasterActivity;

import tab.TabCallback;
import tab.TabItem;

/**
 * With type 0 the target is MasterActivity, and tab changes restyle its tabs. With any other type
 * the target is a ViewPager: selecting moves to that tab's page, and unselecting does nothing.
 */
public final class TabSelectionListener implements TabCallback {

    public final int type;
    public final KeyEvent.Callback target;

    public TabSelectionListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Reselecting a tab does nothing.
     */
    private void onTabReselected(TabItem tabItem) {}

    @Override
    public final void onTabUnselected(TabItem tabItem) {
        switch (type) {
            case 0:
                MasterActivity.updateTab((MasterActivity) this.target, tabItem, tabItem.position, false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabItem tabItem) {
        switch (type) {
            case 0:
                MasterActivity.updateTab((MasterActivity) this.target, tabItem, tabItem.position, true);
                return;
            default:
                //指定页面
                ((ViewPager) this.target).setCurrentItem(tabItem.position);
                return;
        }
    }
}
