/*
 * A plain holder of one row's views, fixed at construction, so every bind reuses them instead of
 * searching the view tree again.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of the lock-time list, looked up once when the row is created.
 */
public final class ActivityInterstitialAdBinding {

    public final FrameLayout root;
    public final ImageView selectIcon;
    public final TextView timeText;

    public ActivityInterstitialAdBinding(FrameLayout root, ImageView selectIcon, TextView timeText) {
        this.root = root;
        this.selectIcon = selectIcon;
        this.timeText = timeText;
    }
}
