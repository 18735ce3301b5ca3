/*
 * Maps layout resource names to static int identifiers, with values rising in name order. The
 * layouts span activities, dialogs, fragments, list items, notifications and home-screen widgets.
 * The two names that start with an underscore, _empty and _loading, sort first and so carry the
 * lowest values.
 */
package c.plus.plan.clean;

public final class R$layout {
    public static int _empty = 2131558400;
    public static int _loading = 2131558401;
    public static int activity_about = 2131558431;
    public static int activity_app = 2131558432;
    public static int activity_app_list = 2131558433;
    public static int activity_battery = 2131558434;
    public static int activity_brightness = 2131558435;
    public static int activity_clear_junk_file = 2131558436;
    public static int activity_compressor = 2131558438;
    public static int activity_deep_clean = 2131558440;
    public static int activity_deep_clean_result = 2131558441;
    public static int activity_deep_clean_setting = 2131558442;
    public static int activity_feedback = 2131558443;
    public static int activity_file = 2131558444;
    public static int activity_file_list = 2131558445;
    public static int activity_file_permission = 2131558446;
    public static int activity_group = 2131558447;
    /**
     * Spelled perview, and it must be referenced with this exact name.
     */
    public static int activity_image_perview = 2131558448;
    public static int activity_image_selector = 2131558449;
    public static int activity_large_file = 2131558451;
    public static int activity_lock_screen = 2131558452;
    public static int activity_main = 2131558453;
    public static int activity_master = 2131558454;
    public static int activity_media = 2131558455;
    public static int activity_privacy = 2131558456;
    /**
     * activity_quick_clear and activity_quick_clear_v2 are separate layouts with values 2131558457
     * and 2131558458. Which one is inflated depends entirely on the caller.
     */
    public static int activity_quick_clear = 2131558457;
    public static int activity_quick_clear_v2 = 2131558458;
    public static int activity_result = 2131558459;
    public static int activity_scanner = 2131558460;
    public static int activity_setting = 2131558461;
    public static int activity_setting_pip = 2131558462;
    public static int activity_speed_test = 2131558463;
    public static int activity_splash = 2131558464;
    public static int activity_storage = 2131558465;
    public static int activity_subscription = 2131558466;
    public static int activity_video_preview = 2131558467;
    public static int activity_vip = 2131558468;
    public static int activity_widget = 2131558470;
    /**
     * The clear widget layouts come in six forms: plain or blue, each at default, large and small
     * size. The system_* widget layouts further down follow the same six-way pattern. The file_*
     * widget layouts have only the three sizes and no blue form.
     */
    public static int clear_app_widget = 2131558636;
    public static int clear_blue_app_widget = 2131558637;
    public static int clear_blue_large_app_widget = 2131558638;
    public static int clear_blue_small_app_widget = 2131558639;
    public static int clear_large_app_widget = 2131558640;
    public static int clear_small_app_widget = 2131558641;
    public static int dialog_app_usage_permission = 2131558667;
    public static int dialog_close_ad = 2131558668;
    public static int dialog_close_ad_task = 2131558669;
    public static int dialog_compressor = 2131558670;
    public static int dialog_deep_clean_option = 2131558671;
    public static int dialog_delete = 2131558672;
    public static int dialog_file_sort = 2131558673;
    public static int dialog_junk_file = 2131558674;
    public static int dialog_stserver = 2131558675;
    public static int file_app_widget = 2131558687;
    public static int file_large_app_widget = 2131558688;
    public static int file_small_app_widget = 2131558689;
    public static int fragment_app_list = 2131558690;
    public static int fragment_battery = 2131558691;
    public static int fragment_file = 2131558692;
    public static int fragment_main = 2131558693;
    public static int fragment_widget = 2131558694;
    public static int fragment_wifi = 2131558695;
    /**
     * item_app_element and item_app_element_light are two distinct list-item layouts, so a caller
     * must name the one it wants.
     */
    public static int item_app_element = 2131558699;
    public static int item_app_element_light = 2131558700;
    public static int item_clear_feature = 2131558701;
    public static int item_clear_feature_child = 2131558702;
    public static int item_feature = 2131558703;
    public static int item_feature_card = 2131558704;
    public static int item_feature_grid = 2131558705;
    public static int item_file_date = 2131558706;
    public static int item_file_element = 2131558707;
    public static int item_file_element_others = 2131558708;
    public static int item_file_icon = 2131558709;
    public static int item_grid_image = 2131558710;
    public static int item_image_compressor = 2131558711;
    public static int item_list_group = 2131558712;
    public static int item_lock_time = 2131558713;
    public static int item_main_tab = 2131558714;
    public static int item_photo = 2131558715;
    public static int item_photo_group = 2131558716;
    public static int item_product_details = 2131558717;
    public static int item_running_app = 2131558718;
    public static int item_widget = 2131558719;
    public static int item_widget_pager = 2131558720;
    /**
     * Each notification layout has a _small twin declared right after it, two pairs in all.
     */
    public static int notify_permanent = 2131558855;
    public static int notify_permanent_small = 2131558856;
    public static int notify_text = 2131558857;
    public static int notify_text_small = 2131558858;
    public static int system_app_widget = 2131558864;
    public static int system_blue_app_widget = 2131558865;
    public static int system_blue_large_app_widget = 2131558866;
    public static int system_blue_small_app_widget = 2131558867;
    public static int system_large_app_widget = 2131558868;
    public static int system_small_app_widget = 2131558869;

    private R$layout() {
    }
}
