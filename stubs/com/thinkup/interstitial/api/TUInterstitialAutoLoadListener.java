// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.interstitial.api;

/**
 * Told when an auto-loaded interstitial placement loads; the stand-in never tells it.
 */
public interface TUInterstitialAutoLoadListener {
}
