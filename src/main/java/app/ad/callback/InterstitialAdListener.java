/*
 * Receives interstitial ad events for an InterstitialAdActivity and logs each one at debug level
 * under the tag "d". Only a close or a video error acts on the activity, by finishing it, so the
 * screen stays open until the ad ends one way or the other.
 */
package app.ad.callback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitialAutoEventListener;
import com.ralretro.global.dress.ad.ui.InterstitialAdActivity;

public final class InterstitialAdListener extends TUInterstitialAutoEventListener {

    /**
     * The hosting screen, held for the listener's whole lifetime and finished from two of the
     * callbacks.
     */
    public final InterstitialAdActivity activity;

    public InterstitialAdListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialAdClicked(TUAdInfo entity) {
        LogUtils.log(LogUtils.D, "d", "onInterstitialAdClicked");
    }

    @Override
    public final void onInterstitialAdShow(TUAdInfo entity) {
        LogUtils.log(LogUtils.D, "d", "onInterstitialAdShow");
    }

    @Override
    public final void onInterstitialAdClose(TUAdInfo entity) {
        LogUtils.log(LogUtils.D, "d", "onInterstitialAdClose");
        activity.finish();
    }

    @Override
    public final void onInterstitialAdVideoStart(TUAdInfo entity) {
        LogUtils.log(LogUtils.D, "d", "onInterstitialAdVideoStart");
    }

    @Override
    public final void onInterstitialAdVideoEnd(TUAdInfo entity) {
        LogUtils.log(LogUtils.D, "d", "onInterstitialAdVideoEnd");
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        // The error is serialized to JSON with Gson so that its fields appear in the log line.
        LogUtils.log(LogUtils.D, "d", "onInterstitialAdVideoError", GsonUtils.toJson(adError));
        activity.finish();
    }

}
