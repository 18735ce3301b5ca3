/*
 * Holds integer resource ids for the ad module's string resources; the private constructor
 * prevents instances.
 */
package com.ralretro.global.dress.ad;

public final class R$string {

	public static int channel = 2131820700;
	public static int cp_ad_tip = 2131820755;

	private R$string() {
	}

}
