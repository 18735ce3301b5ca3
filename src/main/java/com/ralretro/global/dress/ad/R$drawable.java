/*
 * Holds the integer resource ids of the ad module's drawable images, one static field per image.
 */
package com.ralretro.global.dress.ad;

public final class R$drawable {

	public static int ic_ad_logo = 2131231159;
	public static int ic_close_ad = 2131231208;
	public static int ic_cp_ad_head = 2131231218;
	public static int ic_launcher = 2131231241;
	public static int ic_splash_icon = 2131231309;

	private R$drawable() {
	}

}
