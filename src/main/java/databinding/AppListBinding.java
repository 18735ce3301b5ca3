/*
 * Keeps the dialog's button, close icon and layout exactly as the constructor receives them; it
 * looks nothing up and sets no listeners.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of the close-ad dialog (dialog_close_ad).
 */
public final class AppListBinding {
    public final Button btn;
    public final ImageView ivClose;
    public final LinearLayout ll;

    public AppListBinding(Button btn, ImageView ivClose, LinearLayout ll) {
        this.btn = btn;
        this.ivClose = ivClose;
        this.ll = ll;
    }
}
