// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.thinkup.core.api.AdError;

/**
 * Auto-loading interstitial placements. None is ever ready; a show ends in
 * onInterstitialAdVideoError, posted to the main thread.
 */
public final class TUInterstitialAutoAd {

    private TUInterstitialAutoAd() {
    }

    /**
     * Ignores its arguments in this stub, so the listener never hears of a load, while the SDK
     * starts loading the placements here.
     */
    public static void init(Context context, String[] placementIds, TUInterstitialAutoLoadListener listener) {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, String scenarioId,
                            TUInterstitialAutoEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAdVideoError(AdError.noFill()));
        }
    }
}
