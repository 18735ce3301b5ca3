/*
 * ViewPager2 adapter whose pages come from the items list, read according to mode. In mode 0 each
 * item is a Feature and becomes an AppListFragment that receives it as the 'extra.feature'
 * argument. In any other mode each item is a route path string mapped to one of four fragment
 * classes. A new fragment is built each time FragmentStateAdapter asks for a page.
 */
package app.clean.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.fragment.AppListFragment;
import c.plus.plan.clean.ui.fragment.BatteryFragment;
import c.plus.plan.clean.ui.fragment.MainFragment;
import c.plus.plan.clean.ui.fragment.WidgetFragment;
import c.plus.plan.clean.ui.fragment.WifiFragment;

import java.util.List;

public final class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * Raw list whose element type must match mode: Feature objects for mode 0 and Strings
     * otherwise; a mismatch fails with ClassCastException in createFragment.
     */
    public List items;

    // 0: pages for features, otherwise pages for route paths
    public final int mode;

    public MainPagerAdapter(FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (mode == 0) {
            Feature feature = (Feature) items.get(position);
            Fragment fragment = new AppListFragment();
            Bundle bundle = new Bundle();
            // Handing the Feature over as arguments, not through a constructor, keeps it with the
            // fragment when the system recreates it.
            bundle.putParcelable("extra.feature", feature);
            fragment.setArguments(bundle);
            return fragment;
        }
        String path = (String) items.get(position);
        if ("/fragment/main".equals(path)) {
            return new MainFragment();
        } else if ("/fragment/battery".equals(path)) {
            return new BatteryFragment();
        } else if ("/fragment/widget".equals(path)) {
            return new WidgetFragment();
        } else if ("/fragment/wifi".equals(path)) {
            return new WifiFragment();
        }
        return null;
    }
}
