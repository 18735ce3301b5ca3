/*
 * Holds integer resource ids for the ad module's layouts; InterstitialAdActivity inflates
 * activity_interstitial_ad.
 */
package com.ralretro.global.dress.ad;

public final class R$layout {

	public static int activity_interstitial_ad = 2131558450;
	public static int layout_native_self = 2131558721;

	private R$layout() {
	}

}
