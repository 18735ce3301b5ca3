/*
 * Screen reachable through the router at /activity/reward/video. It shows a rewarded video for the
 * placement id passed as extra.data if the SDK has one ready, reporting events to
 * RewardVideoAdListener. Otherwise it finishes at once.
 */
package com.ralretro.global.dress.ad.ui;

import android.app.Activity;
import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.thinkup.rewardvideo.api.TURewardVideoAutoAd;

import app.ad.callback.RewardVideoAdListener;

@Router(path = "/activity/reward/video")
public class RewardVideoActivity extends Activity {
    public final RewardVideoAdListener adListener = new RewardVideoAdListener(this);
    public boolean rewarded;

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String placementId = getIntent().getStringExtra("extra.data");
        if (TURewardVideoAutoAd.isAdReady(placementId)) {
            TURewardVideoAutoAd.show(this, placementId, adListener);
        } else {
            // When no ad is ready for the placement, the activity closes right away instead of
            // staying open as a blank screen.
            finish();
        }
    }
}
