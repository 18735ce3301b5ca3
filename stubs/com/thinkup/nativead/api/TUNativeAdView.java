// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container a native ad renders into; stays empty.
 */
public class TUNativeAdView extends FrameLayout {

    public TUNativeAdView(Context context) {
        super(context);
    }

    public TUNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
