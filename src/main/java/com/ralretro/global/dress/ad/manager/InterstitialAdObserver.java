/*
 * Lifecycle observer that, when its activity is created, opens the interstitial ad screen through
 * the router. It does so only if four conditions hold: AdGate has an interstitial pending, ads are
 * not switched off, the activity's simple class name is not MasterActivity, and the SDK reports an
 * ad ready for the placement. The pending flag is cleared only when the screen is actually opened.
 * If the ad is not ready, the flag stays set and the next activity's onCreate tries again.
 */
package com.ralretro.global.dress.ad.manager;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e;

import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.router.h_2;
import com.thinkup.interstitial.api.TUInterstitialAutoAd;

import ads.AdGate;

public class InterstitialAdObserver implements DefaultLifecycleObserver {

    public final Activity activity;

    public InterstitialAdObserver(Activity activity) {
        this.activity = activity;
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
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        LogUtils.log(LogUtils.D, "d", "onCreate");
        // MasterActivity is excluded by the simple name of the runtime class, so a subclass with a
        // different name is not excluded.
        if (AdGate.interstitialAdPending && !AdGate.isAdFree() && !"MasterActivity".equals(this.activity.getClass().getSimpleName())) {
            if (TUInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                // The flag is cleared before navigating, so an activity created right afterwards
                // does not open a second interstitial.
                AdGate.interstitialAdPending = false;
                h_2.c("/activity/interstitial/ad").d(null, null);
            }
        }
        e.a(this, lifecycleOwner);
    }
}
