/*
 * Lifecycle observer that requests a native ad for its placement when its owner is created, unless
 * AdGate reports that ads are switched off. The request carries the width and height hints that
 * are fixed when the observer is built. The same loader is kept across requests. When the owner is
 * destroyed, the observer releases whatever ad has been stored in nativeAd. The other lifecycle
 * callbacks only forward to the lifecycle helper and add no behaviour of their own.
 */
package com.ralretro.global.dress.ad.manager;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.thinkup.nativead.api.NativeAd;
import com.thinkup.nativead.api.TUNative;
import com.thinkup.nativead.api.TUNativeAdView;

import java.util.HashMap;

import app.location.ProxyDispatcher;

import ads.AdGate;

public class FeedAdObserver implements DefaultLifecycleObserver {

    public final String placementId;
    public final Context context;
    public final TUNativeAdView adView;
    /**
     * The width is the screen width less 50 dp. On a 1080 px wide screen at density 3, that is 150
     * px off, so the ad is requested about 930 px wide.
     */
    public final int adWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.f));
    /**
     * The height is a fixed 250 dp, which is about 750 px at density 3.
     */
    public final int adHeight = (SizeUtils.dp2px(250.f));
    public TUNative nativeAdLoader;
    public NativeAd nativeAd;

    public FeedAdObserver(Context context, TUNativeAdView adView, String placementId) {
        this.placementId = placementId;
        this.context = context;
        this.adView = adView;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        e.a(this, lifecycleOwner);
        if (!AdGate.isAdFree()) {
            // The loader is built once and reused if onCreate runs again on the same observer.
            if (nativeAdLoader == null) {
                nativeAdLoader = new TUNative(context, this.placementId, new ProxyDispatcher(this));
            }
            // The size hints are put on the loader again before each request, under the keys
            // key_width and key_height.
            HashMap<String, Object> config = new HashMap<>();
            config.put("key_width", adWidth);
            config.put("key_height", adHeight);
            nativeAdLoader.setLocalExtra(config);
            nativeAdLoader.makeAdRequest();
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        e.e(this, lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        e.f(this, lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        e.d(this, lifecycleOwner);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        e.c(this, lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        e.b(this, lifecycleOwner);
        // The ad is released only if one has been stored in nativeAd; the loader itself is left
        // untouched.
        if (this.nativeAd != null) {
            this.nativeAd.destory();
        }
    }
}
