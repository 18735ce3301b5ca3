// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.nativead.api;

import com.thinkup.core.api.TUAdInfo;

/**
 * Told when the close button of a shown native ad is tapped.
 */
public abstract class TUNativeDislikeListener {

    public abstract void onAdCloseButtonClick(TUNativeAdView view, TUAdInfo adInfo);
}
