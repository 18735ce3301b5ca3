// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.rewardvideo.api;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public abstract class TURewardVideoAutoEventListener {

    public abstract void onRewardedVideoAdPlayStart(TUAdInfo adInfo);

    public abstract void onRewardedVideoAdPlayEnd(TUAdInfo adInfo);

    public abstract void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo adInfo);

    public abstract void onRewardedVideoAdClosed(TUAdInfo adInfo);

    public abstract void onRewardedVideoAdPlayClicked(TUAdInfo adInfo);

    public abstract void onReward(TUAdInfo adInfo);
}
