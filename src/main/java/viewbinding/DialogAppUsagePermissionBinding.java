/*
 * Keeps the dialog's root, its action button and its close icon in final fields; the button is
 * typed as a LinearLayout, not a Button.
 */
package viewbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of the usage-access dialog (dialog_app_usage_permission).
 */
public final class DialogAppUsagePermissionBinding {
    public final FrameLayout root;
    public final LinearLayout btn;
    public final ImageView ivClose;

    public DialogAppUsagePermissionBinding(FrameLayout root, LinearLayout btn, ImageView ivClose) {
        this.root = root;
        this.btn = btn;
        this.ivClose = ivClose;
    }
}
