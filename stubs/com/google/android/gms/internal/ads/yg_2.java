// Stand-in for a Google Mobile Ads internal (named here by the build): the flags of the ad SDK,
// with their default values.
package com.google.android.gms.internal.ads;

public final class yg_2 {
    /** Record when an ad web view's page has loaded. */
    public static final tg_2 i2 = new tg_2("gads:rendering:timing:enabled", false);
    /** Accept an empty ad response. */
    public static final tg_2 B5 = new tg_2("gads:allow_empty_response:enabled", false);
    /** Most redirects followed for one ad request. */
    public static final tg_2 k5 = new tg_2("gads:http_redirect_max_count", 3);
    /** Parse a redirect location as a URI first. */
    public static final tg_2 Q7 = new tg_2("gads:redirect_uri_parsing:enabled", true);
    /** Return the response got so far when an ad request fails. */
    public static final tg_2 p8 = new tg_2("gads:return_partial_response:enabled", false);
    /** Ad loader URLs, primary and fallback; none is set. */
    public static final tg_2 a = new tg_2("gads:ad_loader:primary_url", "");
    public static final tg_2 b = new tg_2("gads:ad_loader:fallback_url", "");
    /** Resolve click URLs before pinging them. */
    public static final tg_2 ba = new tg_2("gads:click_url:resolve:enabled", false);
    /** Register the click and view handlers on a loaded web view. */
    public static final tg_2 fa = new tg_2("gads:web_view:click_handlers:enabled", false);
    /** Treat a forced click as a debug click. */
    public static final tg_2 j6 = new tg_2("gads:forced_click:debug:enabled", false);
    /** Timeout of a click URL resolution, in milliseconds. */
    public static final tg_2 oa = new tg_2("gads:click_url:resolve:timeout_ms", 1000);
    /** Report whether the device is a Bstar device. */
    public static final tg_2 qb = new tg_2("gads:csi:bstar:enabled", false);
    /** Report the plugin name (both this and v9). */
    public static final tg_2 r2 = new tg_2("gads:csi:plugin:enabled", false);
    public static final tg_2 v9 = new tg_2("gads:csi:plugin_name:enabled", false);
    /** Log Scion events of a web view. */
    public static final tg_2 Wc = new tg_2("gads:scion_events:enabled", false);

    /** Report errors of the native display experiment. */
    public static final tg_2 t5 = new tg_2("gads:omid_native_display_exp:enabled", false);

    private yg_2() {
    }
    /** Retry setting up the signal web view after a failure, at most L9 times. */
    public static final tg_2 K9 = new tg_2("gads:signal_gen:webview_retry:enabled", false);
    public static final tg_2 L9 = new tg_2("gads:signal_gen:webview_retry:max_count", 3);
    /** How often the ad SDK checks the foreground activity, in milliseconds. */
    public static final tg_2 V0 = new tg_2("gads:activity_tracker:check_interval_ms", 1000L);
    /** Wrap ad load errors with code 3 instead of 1. */
    public static final tg_2 A5 = new tg_2("gads:ad_error:internal_code:enabled", false);
}
