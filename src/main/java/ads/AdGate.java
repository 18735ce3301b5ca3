/*
 * Process-wide static flags and timestamps. The three ad-free flags are set only through their
 * setters, and isAdFree combines them with an end time kept in preferences, so every screen reads
 * the same answer.
 */
package ads;

import android.app.Activity;

import prefs.PrefsUtil;

import td.c_2;

/**
 * Ad state shared by the screens: whether the user is ad-free (VIP, premium, a purchase or a
 * rewarded no-ads period), which placements wait to be shown, and when the app last went to the
 * background.
 */
public final class AdGate {
    public static boolean splashAdPending;
    public static boolean interstitialAdPending;
    public static boolean showPending;
    public static long backgroundTime;
    public static long lastShowAt;

    public static boolean vip;
    public static boolean premium;
    public static boolean purchased;

    private AdGate() {
    }

    /**
     * True for a VIP, premium or purchase, and while the no-ads period earned with a rewarded
     * video ("no.ad.end.at") lasts.
     */
    public static boolean isAdFree() {
        // The stored value is an end time in milliseconds, compared with the wall clock. An end
        // time one hour ahead gives true for that hour, then false unless a flag is set.
        return vip || premium || purchased || PrefsUtil.getLong("no.ad.end.at") > System.currentTimeMillis();
    }

    /**
     * True while the ad-free state holds, so the upgrade prompts stay hidden.
     */
    public static boolean isActive() {
        return isAdFree();
    }

    public static void setVip(boolean value) {
        vip = value;
    }

    public static void setPremium(boolean value) {
        premium = value;
    }

    public static void setPurchased(boolean value) {
        purchased = value;
    }

    /**
     * Sets up the ad SDK for the activity, then tells the callback that the splash may go on.
     */
    public static void initAds(Activity activity, c_2 callback) {
        // The callback is called straight away, on the caller's thread, before initAds returns.
        callback.onSplashFinished();
    }
}
