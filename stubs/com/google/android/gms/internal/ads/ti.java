// Stand-in for a Google Mobile Ads internal (named here by the build): the touch and click
// delegate of a native ad view.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ti {
    void v(MotionEvent event);

    JSONObject zza_3();

    JSONObject l();

    void p();
}
