// Stand-in for com.bytedance.sdk.openadsdk.AXM.a_2, a class of the build holding small map
// and bundle helpers.
package com.bytedance.sdk.openadsdk.AXM;

import android.os.Bundle;

import java.util.HashMap;

public final class a_2 {
    private a_2() {
    }

    /** A map holding key to value only. */
    public static HashMap p(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Keeps extras in config under adUnit. */
    public static void v(Bundle config, Bundle extras, String adUnit) {
        config.putBundle(adUnit, extras);
    }
}
