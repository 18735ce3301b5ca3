/*
 * Lifecycle observer that decides, on each start of its owner, whether to open the splash ad
 * screen. It first re-arms AdGate.splashAdPending when AdGate.backgroundTime holds a time more
 * than a minute old, then resets that stamp to -1. The splash screen opens through the router only
 * if three conditions hold: the agree.policy preference is true, a splash is pending, and ads are
 * not switched off. The pending flag is cleared just before the screen is opened.
 */
package com.ralretro.global.dress.ad.manager;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e;

import prefs.PrefsUtil;

import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.router.h_2;

import ads.AdGate;

public class SplashAdObserver implements DefaultLifecycleObserver {

    public final Context context;

    public SplashAdObserver(Context context) {
        this.context = context;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        e.a(this, lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        e.e(this, lifecycleOwner);
        LogUtils.log(LogUtils.D, "d", "onStart");
        boolean shouldStartSplashAd = false;
        boolean agreePolicy = PrefsUtil.getBoolean("agree.policy", false);
        // a stored timestamp older than one minute re-arms the splash ad
        if (AdGate.backgroundTime > 0 && AdGate.backgroundTime + 60000 < System.currentTimeMillis()) {
            // For example, with backgroundTime 100000 and a current time of 170000, 160000 <
            // 170000, so the splash is re-armed; at a current time of 150000 it would not be.
            AdGate.splashAdPending = true;
        }
        // The stamp is reset to -1 so that the same background time cannot re-arm the splash on a
        // later start; the > 0 check above skips this value.
        AdGate.backgroundTime = -1;
        if (agreePolicy && AdGate.splashAdPending && !AdGate.isAdFree()) {
            shouldStartSplashAd = true;
        }
        if (shouldStartSplashAd) {
            // Clearing the flag here means each arming leads to at most one splash screen.
            AdGate.splashAdPending = false;
        }
        if (shouldStartSplashAd) {
            LogUtils.log(LogUtils.D, "d", "start splash ad activity");
            h_2.c("/activity/splash").d(null, null);
        }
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
}
