/*
 * Final holder for a layout's root, its pip frame and one image view, all set in the constructor;
 * root and flPip are both FrameLayouts, so their order matters.
 */
package views;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Views of the picture-in-picture guide (activity_setting_pip).
 */
public final class AppListBinding {
    public final FrameLayout root;
    public final FrameLayout flPip;
    public final ImageView iv;

    public AppListBinding(FrameLayout root, FrameLayout flPip, ImageView iv) {
        this.root = root;
        this.flPip = flPip;
        this.iv = iv;
    }
}
