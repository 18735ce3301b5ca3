// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.rewardvideo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.thinkup.core.api.AdError;

/**
 * Auto-loading rewarded placements. None is ever ready; a show ends in
 * onRewardedVideoAdPlayFailed, posted to the main thread.
 */
public final class TURewardVideoAutoAd {

    private TURewardVideoAutoAd() {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, TURewardVideoAutoEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRewardedVideoAdPlayFailed(AdError.noFill(), null));
        }
    }
}
