// Stand-in for the ad viewability SDK's ad session (IAB Open Measurement): d_3 is the ad view.
package ad;

import android.view.View;

import java.lang.ref.WeakReference;

public final class m_2 {
    public final WeakReference<View> d_3;

    public m_2(View adView) {
        this.d_3 = new WeakReference<>(adView);
    }
}
