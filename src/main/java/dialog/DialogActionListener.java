/*
 * Keeps the screen's root layout, action button and back icon exactly as passed, with no lookup
 * and no listeners of its own.
 */
package dialog;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of the deep clean setting screen (activity_deep_clean_setting): back and the action button.
 */
public final class DialogActionListener {
    public final LinearLayout root;
    public final Button actionView;
    public final ImageView backView;

    public DialogActionListener(LinearLayout root, Button actionView, ImageView backView, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.backView = backView;
    }
}
