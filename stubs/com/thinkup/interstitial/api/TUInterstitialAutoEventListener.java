// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.interstitial.api;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public abstract class TUInterstitialAutoEventListener {

    public abstract void onInterstitialAdClicked(TUAdInfo adInfo);

    public abstract void onInterstitialAdShow(TUAdInfo adInfo);

    public abstract void onInterstitialAdClose(TUAdInfo adInfo);

    public abstract void onInterstitialAdVideoStart(TUAdInfo adInfo);

    public abstract void onInterstitialAdVideoEnd(TUAdInfo adInfo);

    public abstract void onInterstitialAdVideoError(AdError adError);
}
