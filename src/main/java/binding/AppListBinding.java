package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

/**
 * Views of a screen's layout, in the order its screen passes them.
 */
public final class AppListBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    /**
     * Brightness screen (activity_brightness): back button, level seek bar and automatic switch.
     */
    public AppListBinding(LinearLayout root, ImageView ivBack, SeekBar seekBar, Switch autoSwitch) {
        this.root = root;
        this.first = ivBack;
        this.second = seekBar;
        this.third = autoSwitch;
    }
}
