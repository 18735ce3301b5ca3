// Stand-in for the ad viewability SDK's ad session (IAB Open Measurement): the ad view it watches.
package session;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AdSession {
    public final WeakReference<View> adViewRef;

    public AdSession(View adView) {
        this.adViewRef = new WeakReference<>(adView);
    }
}
