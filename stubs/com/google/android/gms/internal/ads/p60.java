// Stand-in for a Google Mobile Ads internal (named here by the build): a native ad's view
// delegate. No ad is loaded, so it holds no assets and touches and clicks do nothing.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public class p60 implements View.OnTouchListener, View.OnClickListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {
    }

    /** The views of the ad's assets by name; null while no ad is shown. */
    public Map i0() {
        return null;
    }

    /** The ad's click state. */
    public JSONObject l0() {
        return new JSONObject();
    }

    /** The ad's view state. */
    public JSONObject n0() {
        return new JSONObject();
    }
}
