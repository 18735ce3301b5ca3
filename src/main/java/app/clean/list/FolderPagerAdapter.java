/*
 * Pager adapter that gives each folder name its own FileFragment page. createFragment passes the
 * shared feature and that page's folder in the fragment arguments, then sets the fragment's
 * checked listener to a callback built from this adapter. The page count follows the folders list,
 * and a null list means no pages.
 */
package app.clean.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callback.AppCallbacks;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.fragment.FileFragment;

import java.util.List;

public final class FolderPagerAdapter extends FragmentStateAdapter {
    public List<String> folders;
    public Feature feature;
    public ActivityRef checkedListener;

    public FolderPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int pos) {
        String folder = folders.get(pos);
        FileFragment fragment = new FileFragment();
        Bundle bundle = new Bundle();
        // Values go in the arguments bundle, which the framework keeps when it recreates the
        // fragment.
        bundle.putParcelable("extra.feature", feature);
        bundle.putString("extra.folder", folder);
        fragment.setArguments(bundle);
        fragment.setOnCheckedListener(new AppCallbacks(this, 4));
        return fragment;
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    public void setOnCheckedListener(ActivityRef listener) {
        checkedListener = listener;
    }
}
