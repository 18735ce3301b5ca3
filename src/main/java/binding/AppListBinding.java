package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.ui.view.CircleBarView;

/**
 * Views of a screen's layout, in the order its screen passes them.
 */
public final class AppListBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    /** Junk clean screen: the progress ring and the cleaned size. */
    public CircleBarView progressBar;
    public TextView sizeText;
    /** Widgets tab: the settings button and the widget list. */
    public ImageView ivSetting;
    public RecyclerView rv;

    /**
     * Brightness screen (activity_brightness): back button, level seek bar and automatic switch.
     */
    public AppListBinding(LinearLayout root, ImageView ivBack, SeekBar seekBar, Switch autoSwitch) {
        this.root = root;
        this.first = ivBack;
        this.second = seekBar;
        this.third = autoSwitch;
    }

    /**
     * Junk clean screen (activity_clear_junk_file): progress ring and cleaned size.
     */
    public AppListBinding(FrameLayout root, CircleBarView progressBar, TextView sizeText) {
        this.root = root;
        this.first = progressBar;
        this.second = sizeText;
        this.third = null;
        this.progressBar = progressBar;
        this.sizeText = sizeText;
    }

    /**
     * Widgets tab (fragment_widget): settings button and widget list.
     */
    public AppListBinding(FrameLayout root, ImageView ivSetting, RecyclerView rv) {
        this.root = root;
        this.first = ivSetting;
        this.second = rv;
        this.third = null;
        this.ivSetting = ivSetting;
        this.rv = rv;
    }
}
