// Stand-in for a Google Mobile Ads internal (named here by the build): the names of the timing
// points of an ad's rendering.
package com.google.android.gms.internal.ads;

public enum g90 {
    RENDERING_WEBVIEW_LOAD_HTML_END("rwlhe");

    private final String key;

    g90(String key) {
        this.key = key;
    }

    public String zza() {
        return key;
    }
}
