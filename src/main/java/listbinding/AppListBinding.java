/*
 * Holds the views of the app list screen so code can reach the back button, the tab strip and the
 * pager without looking them up again; all four are fixed when the object is built.
 */
package listbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the app list screen (activity_app_list): the tabs and the pager of app lists.
 */
public final class AppListBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ViewPager2 pager;
    public final TabLayout tab;

    public AppListBinding(LinearLayout root, ImageView ivBack, ViewPager2 pager, TabLayout tab) {
        this.root = root;
        this.ivBack = ivBack;
        this.pager = pager;
        this.tab = tab;
    }
}
