// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.nativead.api;

import android.view.View;

/**
 * A loaded native ad. The stand-in loads none, so none is ever handed out.
 */
public class NativeAd {

    NativeAd() {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public TUNativeMaterial getAdMaterial() {
        return new TUNativeMaterial();
    }

    public void renderAdContainer(TUNativeAdView view, View selfRenderView) {
    }

    public void prepare(TUNativeAdView view, TUNativePrepareExInfo prepareInfo) {
    }

    public void setNativeEventListener(TUNativeEventListener listener) {
    }

    public void setDislikeCallbackListener(TUNativeDislikeListener listener) {
    }

    public void destory() {
    }
}
