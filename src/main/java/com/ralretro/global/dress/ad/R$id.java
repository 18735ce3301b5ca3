/*
 * Maps the view names used in the ad module's layouts to integer resource ids, one static field
 * per view; the private constructor keeps the class from being instantiated.
 */
package com.ralretro.global.dress.ad;

public final class R$id {

	/**
	 * InterstitialAdActivity reads iv_back, top and tv_time from this class when it binds its
	 * layout by hand.
	 */
	public static int iv_back = 2131362509;
	public static int native_ad_close = 2131362889;
	public static int native_ad_content_image_area = 2131362890;
	public static int native_ad_desc = 2131362891;
	public static int native_ad_domain = 2131362892;
	public static int native_ad_from = 2131362893;
	public static int native_ad_image = 2131362894;
	public static int native_ad_install_btn = 2131362895;
	public static int native_ad_logo = 2131362896;
	public static int native_ad_logo_container = 2131362897;
	public static int native_ad_title = 2131362898;
	public static int native_ad_warning = 2131362899;
	public static int native_advertiser_icon = 2131362900;
	public static int native_self_adlogo = 2131362901;

	public static int top = 2131363551;
	public static int tv_time = 2131363633;

	private R$id() {
	}

}
