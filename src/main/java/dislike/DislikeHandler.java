/*
 * Responds only to the close button; the ad view is set to GONE, so it also gives up its layout
 * space.
 */
package dislike;

import android.view.View;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.nativead.api.TUNativeAdView;
import com.thinkup.nativead.api.TUNativeDislikeListener;

/**
 * Hides a native ad whose close button is tapped.
 */
public final class DislikeHandler extends TUNativeDislikeListener {
    @Override
    public void onAdCloseButtonClick(TUNativeAdView view, TUAdInfo adInfo) {
        // A null view is ignored.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
