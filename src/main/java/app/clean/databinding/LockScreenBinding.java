/*
 * Keeps the screen-off timeout screen's root, back button and list so callers reach them without a
 * view search; the constructor only stores its three arguments.
 */
package app.clean.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the screen-off timeout screen (activity_lock_screen).
 */
public final class LockScreenBinding {
    public final LinearLayout root;
    public final ImageView back;
    public final RecyclerView rv;

    public LockScreenBinding(LinearLayout root, ImageView back, RecyclerView rv) {
        this.root = root;
        this.back = back;
        this.rv = rv;
    }
}
