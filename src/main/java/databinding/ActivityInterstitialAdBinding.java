/*
 * Holds four views of the interstitial ad layout, each set once in the constructor, so the screen
 * reaches them through fields.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the interstitial ad screen (activity_interstitial_ad).
 */
public final class ActivityInterstitialAdBinding {
    public final LinearLayout root;
    public final ImageView backView;
    public final FrameLayout top;
    public final TextView timeView;

    public ActivityInterstitialAdBinding(LinearLayout root, ImageView backView, FrameLayout top,
            TextView timeView) {
        this.root = root;
        this.backView = backView;
        this.top = top;
        this.timeView = timeView;
    }
}
