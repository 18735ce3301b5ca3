// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdStatusInfo;

import java.util.Map;

/**
 * Native ad loader for one placement. Each request ends in onNativeAdLoadFail, posted to the main
 * thread.
 */
public class TUNative {
    public final Context context;
    public final String placementId;
    public final TUNativeNetworkListener listener;

    public TUNative(Context context, String placementId, TUNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(AdError.noFill()));
        }
    }

    public TUAdStatusInfo checkAdStatus() {
        return new TUAdStatusInfo();
    }

    public NativeAd getNativeAd() {
        // Always null in this stub, while the SDK hands out the loaded ad, or null when none is
        // cached.
        return null;
    }
}
