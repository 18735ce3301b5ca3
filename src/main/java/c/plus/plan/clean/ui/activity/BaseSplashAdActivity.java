/*
 * Base activity that adds a splash-ad observer and an interstitial-ad observer to its lifecycle in
 * onCreate. Subclasses get both by calling super.onCreate first, as the app screens do.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;

import c.plus.plan.common.base.BaseActivity;

import com.ralretro.global.dress.ad.manager.InterstitialAdObserver;
import com.ralretro.global.dress.ad.manager.SplashAdObserver;

public class BaseSplashAdActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashAdObserver splashAdObserver = new SplashAdObserver(this);
        getLifecycle().addObserver(splashAdObserver);

        InterstitialAdObserver interstitialAdObserver = new InterstitialAdObserver(this);
        getLifecycle().addObserver(interstitialAdObserver);
    }
}
