/*
 * Reacts to splash ad events for SplashActivity. Dismiss, load timeout and no-ad error all end the
 * splash through onSplashFinished, while a load that arrives in time shows the ad in the
 * activity's container. AdGate.showPending and lastShowAt are updated on both load and show. The
 * splash.ad.timeout preference is raised on timeout and reset to 0 on a load that arrives in time.
 */
package app.callback;

import android.widget.FrameLayout;

import ads.AdGate;

import c.plus.plan.clean.ui.activity.SplashActivity;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.splashad.api.TUSplashAdExtraInfo;
import com.thinkup.splashad.api.TUSplashAdListener;

import prefs.PrefsUtil;

public final class SplashAdListener implements TUSplashAdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.thinkup.splashad.api.TUSplashAdListener
    public final void onAdClick(TUAdInfo adInfo) {
        LogUtils.log(LogUtils.D, "d", "onAdClick");
    }

    @Override // com.thinkup.splashad.api.TUSplashAdListener
    public final void onAdDismiss(TUAdInfo adInfo, TUSplashAdExtraInfo extraInfo) {
        extraInfo.getDismissType();
        int flag = SplashActivity.DEFAULT_FLAG;
        this.activity.onSplashFinished();
        LogUtils.log(LogUtils.D, "d", "onAdDismiss");
    }

    @Override // com.thinkup.splashad.api.TUSplashAdListener
    public final void onAdLoadTimeout() {
        int flag = SplashActivity.DEFAULT_FLAG;
        this.activity.onSplashFinished();
        LogUtils.log(LogUtils.D, "d", "onAdLoadTimeout");
        // The stored value is one more than MMKV.g().c(); putLong takes the value first and the
        // key second.
        PrefsUtil.putLong(MMKV.g().c() + 1, "splash.ad.timeout");
    }

    @Override // com.thinkup.splashad.api.TUSplashAdListener
    public final void onAdLoaded(boolean timeout) {
        // A load flagged as timed out is only logged, and the ad is not shown.
        if (!timeout) {
            AdGate.showPending = false;
            AdGate.lastShowAt = System.currentTimeMillis();
            SplashActivity splashActivity = this.activity;
            // The ad is shown in the FrameLayout at binding.d_3.
            splashActivity.splashAd.show(splashActivity, (FrameLayout) splashActivity.binding.d_3);
            PrefsUtil.putLong(0L, "splash.ad.timeout");
        }
        LogUtils.log(LogUtils.D, "d", "onAdLoaded", Boolean.valueOf(timeout));
    }

    @Override // com.thinkup.splashad.api.TUSplashAdListener
    public final void onAdShow(TUAdInfo adInfo) {
        // Same bookkeeping as in onAdLoaded, so lastShowAt holds the later of the load and show
        // times.
        AdGate.showPending = false;
        AdGate.lastShowAt = System.currentTimeMillis();
        LogUtils.log(LogUtils.D, "d", "onAdShow");
    }

    @Override // com.thinkup.splashad.api.TUSplashAdListener
    public final void onNoAdError(AdError adError) {
        int flag = SplashActivity.DEFAULT_FLAG;
        this.activity.onSplashFinished();
        LogUtils.log(LogUtils.D, "d", "onNoAdError");
    }
}
