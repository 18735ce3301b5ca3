// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.thinkup.core.api.AdError;

/**
 * Splash ad for one placement. It is never ready, and each load ends in onNoAdError, posted to the
 * main thread.
 */
public class TUSplashAd {
    public final Context context;
    public final String placementId;
    public final TUSplashAdListener listener;
    public final int fetchAdTimeout;
    public final String defaultAdSourceConfig;

    public TUSplashAd(Context context, String placementId, TUSplashAdListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
        this.defaultAdSourceConfig = defaultAdSourceConfig;
    }

    public boolean isAdReady() {
        return false;
    }

    /**
     * Reports no fill at once and never uses fetchAdTimeout, so onAdLoadTimeout never comes here,
     * unlike the SDK, which gives up on a load after that timeout.
     */
    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.noFill()));
        }
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
