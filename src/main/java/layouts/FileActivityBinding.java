/*
 * Stores thirteen views as final fields exactly as the constructor receives them. It looks nothing
 * up and sets no listeners, so whoever inflates activity_file must pass the matching views.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the files-by-type screen (activity_file): the type tabs and pager, the menu and the
 * selection bar.
 */
public final class FileActivityBinding {
    public final LinearLayout root;
    public final FrameLayout flSelect;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final ImageView ivMenu;
    public final LinearLayout llMenu;
    public final ViewPager2 pager;
    public final TabLayout tab;
    public final TextView tvCancel;
    public final TextView tvSelect;
    public final TextView tvSelectCount;
    public final TextView tvSelectSize;
    public final TextView tvTitle;

    /**
     * Several arguments share a type, such as the five TextViews, so a swapped pair still
     * compiles; the argument order has to follow the fields.
     */
    public FileActivityBinding(LinearLayout root, FrameLayout flSelect, ImageView ivBack,
            ImageView ivDelete, ImageView ivMenu, LinearLayout llMenu, ViewPager2 pager,
            TabLayout tab, TextView tvCancel, TextView tvSelect, TextView tvSelectCount,
            TextView tvSelectSize, TextView tvTitle) {
        this.root = root;
        this.flSelect = flSelect;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivMenu = ivMenu;
        this.llMenu = llMenu;
        this.pager = pager;
        this.tab = tab;
        this.tvCancel = tvCancel;
        this.tvSelect = tvSelect;
        this.tvSelectCount = tvSelectCount;
        this.tvSelectSize = tvSelectSize;
        this.tvTitle = tvTitle;
    }
}
