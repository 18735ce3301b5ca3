/*
 * Holds the root layout, the ViewPager2 and the TabLayout of one inflated screen, plus a kind
 * number, all final and set once in the constructor.
 */
package views;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the main tabbed screen (activity_master): the page pager and the tab bar.
 */
public final class DialogActionListener {
    public final LinearLayout root;
    public final ViewPager2 pager;
    public final TabLayout tab;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;

    public DialogActionListener(LinearLayout root, ViewPager2 pager, TabLayout tab, int kind) {
        this.root = root;
        this.pager = pager;
        this.tab = tab;
        this.kind = kind;
    }
}
