/*
 * Lists drawable resource identifiers as static int fields, one per name, with values that rise in
 * the same order as the sorted names. Many names come in families that differ only by a suffix or
 * infix such as _blue, _large, _small, _s, _white or a trailing number. Each member of a family is
 * its own resource with its own number. Callers should refer to a field by its name, because
 * nothing in this class ties neighbouring values together beyond their current order.
 */
package c.plus.plan.clean;

public final class R$drawable {
    /**
     * Because of name order, background_splash comes first and the bg_* entries follow it. Values
     * keep rising from 2131230810 here to 2131232027 on the last field.
     */
    public static int background_splash = 2131230810;
    public static int bg_app_total = 2131230811;
    public static int bg_battery_grid_feature = 2131230812;
    public static int bg_battery_top = 2131230813;
    public static int bg_blue_btn = 2131230814;
    public static int bg_blue_radius_8dp = 2131230815;
    public static int bg_bottom_dialog = 2131230816;
    /**
     * Among the bg_clear_* fields, only app_widget and widget_junk have a _blue form.
     * bg_clear_btn, bg_clear_feature_item, bg_clear_widget_junk_empty and bg_clear_widget_tools
     * exist in one form only.
     */
    public static int bg_clear_app_widget = 2131230818;
    public static int bg_clear_blue_app_widget = 2131230819;
    public static int bg_clear_blue_widget_junk = 2131230820;
    public static int bg_clear_btn = 2131230821;
    public static int bg_clear_feature_item = 2131230822;
    public static int bg_clear_widget_junk = 2131230823;
    public static int bg_clear_widget_junk_empty = 2131230824;
    public static int bg_clear_widget_tools = 2131230825;
    public static int bg_close = 2131230826;
    public static int bg_close_ad_btn = 2131230827;
    /**
     * bg_close_ad_item1 and bg_close_ad_item2 are separate fields whose values happen to differ by
     * one (2131230828 and 2131230829). Picking one from an index has to map 1 and 2 to these
     * fields explicitly.
     */
    public static int bg_close_ad_item1 = 2131230828;
    public static int bg_close_ad_item2 = 2131230829;
    public static int bg_close_ad_task = 2131230830;
    public static int bg_dialog = 2131230832;
    public static int bg_et = 2131230833;
    public static int bg_feed_ad = 2131230834;
    public static int bg_feedback_btn = 2131230835;
    public static int bg_feedback_btn_yes = 2131230836;
    public static int bg_file_app_widget = 2131230837;
    /**
     * bg_file_app_widget_item has three variants named after colours, _blue, _green and _purple.
     * Each is a distinct drawable declared right after the plain one.
     */
    public static int bg_file_app_widget_item = 2131230838;
    public static int bg_file_app_widget_item_blue = 2131230839;
    public static int bg_file_app_widget_item_green = 2131230840;
    public static int bg_file_app_widget_item_purple = 2131230841;
    public static int bg_light_blue_oval = 2131230843;
    public static int bg_main_feature = 2131230844;
    public static int bg_main_feature_gray_line = 2131230845;
    public static int bg_main_feature_line = 2131230846;
    public static int bg_main_feedback = 2131230847;
    public static int bg_pb_clear_widget = 2131230848;
    public static int bg_pb_widget = 2131230849;
    public static int bg_pie_chart_center = 2131230850;
    public static int bg_quick_clear = 2131230851;
    public static int bg_red_btn = 2131230852;
    public static int bg_select_btn = 2131230854;
    public static int bg_select_file = 2131230855;
    public static int bg_storage_pb = 2131230856;
    /**
     * The system widget backgrounds have a blue form for both the widget and its item, but "blue"
     * sits in two different places. bg_system_app_widget_item_blue puts it last, while
     * bg_system_blue_app_widget and bg_system_blue_app_widget_item put it right after "system".
     * Building these names by pattern would miss one of them.
     */
    public static int bg_system_app_widget = 2131230857;
    public static int bg_system_app_widget_item = 2131230858;
    public static int bg_system_app_widget_item_blue = 2131230859;
    public static int bg_system_blue_app_widget = 2131230860;
    public static int bg_system_blue_app_widget_item = 2131230861;
    /**
     * bg_system_switch and bg_system_switch_on are two separate drawables. The field without a
     * suffix has no _off twin.
     */
    public static int bg_system_switch = 2131230862;
    public static int bg_system_switch_on = 2131230863;
    public static int bg_video_mask = 2131230865;
    public static int bg_video_mask_bottom = 2131230866;
    /**
     * bg_vip_product_item and bg_vip_selector each have an _s sibling declared right after them,
     * with a value one higher. They are still separate resources and must each be named directly.
     */
    public static int bg_vip_product_item = 2131230867;
    public static int bg_vip_product_item_s = 2131230868;
    public static int bg_vip_selector = 2131230869;
    public static int bg_vip_selector_s = 2131230870;
    public static int bg_weather = 2131230871;
    public static int bg_weather_top = 2131230872;
    public static int bg_white_btn = 2131230873;
    public static int bg_white_btn_blue_line = 2131230874;
    public static int bg_white_line_black = 2131230875;
    public static int bg_white_radius_10dp = 2131230876;
    public static int bg_white_radius_3dp = 2131230877;
    /**
     * The name is spelled tans10, not trans10 as in the R$color fields, and code must use this
     * exact spelling.
     */
    public static int bg_white_tans10_oval = 2131230878;
    public static int bg_widget_item = 2131230879;
    public static int bg_widget_size = 2131230880;
    public static int bg_widget_top = 2131230881;
    public static int bg_wifi_tab = 2131230882;
    public static int bg_wifi_tab_head = 2131230883;
    /**
     * Even though its name starts with color_, this field belongs to the drawable table with value
     * 2131231034. It is therefore a drawable identifier and is not found in R$color.
     */
    public static int color_widget_size_text = 2131231034;
    /**
     * The four *_selector fields are drawable identifiers like the others. Name order places them
     * between color_widget_size_text and the ic_* icons.
     */
    public static int feature_group_selector = 2131231153;
    public static int feedback_option_selector = 2131231154;
    public static int file_group_selector = 2131231155;
    public static int file_selector = 2131231156;
    /**
     * The ic_* icons start here and make up most of the table, running from ic_agree_head to
     * ic_wifi_white.
     */
    public static int ic_agree_head = 2131231160;
    public static int ic_all_file_permission = 2131231161;
    public static int ic_app_installed = 2131231162;
    public static int ic_app_system = 2131231163;
    public static int ic_app_usage_permission = 2131231164;
    public static int ic_arrow = 2131231165;
    public static int ic_back = 2131231166;
    public static int ic_back_white = 2131231167;
    public static int ic_battery = 2131231168;
    public static int ic_battery_account = 2131231169;
    public static int ic_battery_adapt = 2131231170;
    public static int ic_battery_app = 2131231171;
    public static int ic_battery_bottom = 2131231172;
    public static int ic_battery_bottom2 = 2131231173;
    public static int ic_battery_brightness = 2131231174;
    public static int ic_battery_grid_apk = 2131231175;
    public static int ic_battery_grid_app = 2131231176;
    public static int ic_battery_grid_big = 2131231177;
    public static int ic_battery_grid_image = 2131231178;
    public static int ic_battery_grid_media = 2131231179;
    public static int ic_battery_grid_screenshot = 2131231180;
    public static int ic_battery_grid_similar = 2131231181;
    public static int ic_battery_keyboard = 2131231182;
    public static int ic_battery_lock_screen = 2131231183;
    public static int ic_battery_process = 2131231184;
    public static int ic_battery_suit = 2131231185;
    public static int ic_battery_theme = 2131231186;
    /**
     * ic_bluetooth comes in three forms: plain, _blue and _white. ic_wifi further down has the
     * same three forms among many more variants.
     */
    public static int ic_bluetooth = 2131231187;
    public static int ic_bluetooth_blue = 2131231188;
    public static int ic_bluetooth_white = 2131231189;
    public static int ic_check_group = 2131231196;
    public static int ic_clean_btn_default = 2131231197;
    public static int ic_clean_btn_junk = 2131231198;
    public static int ic_clear = 2131231199;
    /**
     * The six ic_clear_widget_* icons form two sets of three, blue and plain. Each set names
     * deep_clean, safe and similar, and the blue set is declared first because of name order.
     */
    public static int ic_clear_widget_blue_deep_clean = 2131231200;
    public static int ic_clear_widget_blue_safe = 2131231201;
    public static int ic_clear_widget_blue_similar = 2131231202;
    public static int ic_clear_widget_deep_clean = 2131231203;
    public static int ic_clear_widget_safe = 2131231204;
    public static int ic_clear_widget_similar = 2131231205;
    public static int ic_close = 2131231207;
    /**
     * The close-ad task icons are complete, step1 and step2. Name order lists complete first, so
     * declaration order does not follow step order.
     */
    public static int ic_close_ad_task_complete = 2131231209;
    public static int ic_close_ad_task_step1 = 2131231210;
    public static int ic_close_ad_task_step2 = 2131231211;
    public static int ic_close_dialog = 2131231212;
    public static int ic_close_x = 2131231213;
    public static int ic_complete = 2131231214;
    public static int ic_compressor_demo = 2131231215;
    public static int ic_compressor_thumb = 2131231216;
    public static int ic_compressor_to = 2131231217;
    public static int ic_deep_clean_complete = 2131231219;
    public static int ic_deep_clean_complete_check = 2131231220;
    public static int ic_deep_clean_fqa = 2131231221;
    public static int ic_deep_clean_result = 2131231222;
    public static int ic_deep_clean_setting = 2131231223;
    public static int ic_deep_clean_start = 2131231224;
    public static int ic_delete_file = 2131231225;
    public static int ic_empty = 2131231226;
    public static int ic_feature_group = 2131231227;
    public static int ic_feedback_head = 2131231228;
    public static int ic_feedback_main = 2131231229;
    public static int ic_file_audio = 2131231230;
    public static int ic_file_audio_big = 2131231231;
    /**
     * ic_file_check and ic_file_check_s are two separate icons declared next to each other.
     */
    public static int ic_file_check = 2131231232;
    public static int ic_file_check_s = 2131231233;
    public static int ic_file_default = 2131231234;
    public static int ic_file_default_big = 2131231235;
    public static int ic_file_widget_big_file = 2131231236;
    public static int ic_file_widget_similar = 2131231237;
    public static int ic_file_zip = 2131231238;
    public static int ic_junk_file = 2131231239;
    public static int ic_launcher_background = 2131231242;
    public static int ic_location = 2131231243;
    public static int ic_location_s = 2131231244;
    public static int ic_main_antivirus = 2131231248;
    public static int ic_main_apps = 2131231249;
    public static int ic_main_clear = 2131231250;
    public static int ic_main_compressor = 2131231251;
    public static int ic_main_deep_clean = 2131231252;
    public static int ic_main_feature_app = 2131231253;
    public static int ic_main_feature_audio = 2131231254;
    public static int ic_main_feature_file = 2131231255;
    public static int ic_main_feature_image = 2131231256;
    public static int ic_main_feature_safe = 2131231257;
    public static int ic_main_feature_similar = 2131231258;
    public static int ic_main_feature_video = 2131231259;
    public static int ic_main_large_file = 2131231260;
    public static int ic_main_media = 2131231261;
    public static int ic_main_photo = 2131231262;
    /**
     * ic_main_tab_1 through ic_main_tab_3 each pair with an _s form declared right after, six
     * fields in all. Their values 2131231263 to 2131231268 alternate between the two forms, so
     * turning a tab index into an icon needs explicit code that names each field.
     */
    public static int ic_main_tab_1 = 2131231263;
    public static int ic_main_tab_1_s = 2131231264;
    public static int ic_main_tab_2 = 2131231265;
    public static int ic_main_tab_2_s = 2131231266;
    public static int ic_main_tab_3 = 2131231267;
    public static int ic_main_tab_3_s = 2131231268;
    public static int ic_media_audio = 2131231269;
    public static int ic_media_image = 2131231270;
    public static int ic_media_video = 2131231271;
    public static int ic_menu = 2131231272;
    public static int ic_no_ad = 2131231278;
    public static int ic_no_ad_result = 2131231279;
    public static int ic_notify_permission = 2131231281;
    public static int ic_phone = 2131231282;
    public static int ic_play_video = 2131231283;
    public static int ic_preview = 2131231284;
    public static int ic_quick_clear_feature_app_cache = 2131231285;
    public static int ic_quick_clear_feature_big = 2131231286;
    public static int ic_quick_clear_feature_cache = 2131231287;
    public static int ic_quick_clear_feature_download = 2131231288;
    public static int ic_quick_clear_feature_log = 2131231289;
    public static int ic_quick_clear_feature_screenshot = 2131231290;
    public static int ic_quick_clear_feature_video = 2131231291;
    public static int ic_quick_clear_result = 2131231292;
    public static int ic_radio_button = 2131231293;
    public static int ic_radio_button_s = 2131231294;
    public static int ic_safe_desc = 2131231295;
    public static int ic_sc_battery = 2131231296;
    public static int ic_sc_force_stop = 2131231297;
    public static int ic_sc_quick_clean = 2131231298;
    public static int ic_sc_safe = 2131231299;
    public static int ic_scan_app = 2131231300;
    public static int ic_scan_desc = 2131231301;
    public static int ic_scan_file = 2131231302;
    public static int ic_scan_time = 2131231303;
    public static int ic_scanner_head = 2131231304;
    public static int ic_scanner_result = 2131231305;
    public static int ic_setting = 2131231306;
    public static int ic_sort = 2131231307;
    public static int ic_sort_selected = 2131231308;
    public static int ic_splash_icon = 2131231309;
    public static int ic_storage = 2131231310;
    public static int ic_storage_app = 2131231311;
    public static int ic_storage_audio = 2131231312;
    public static int ic_storage_file = 2131231313;
    public static int ic_storage_image = 2131231314;
    public static int ic_storage_video = 2131231315;
    public static int ic_sun_down = 2131231316;
    public static int ic_sun_up = 2131231317;
    /**
     * Apart from ic_main_tab_*, four more named tab icons (explore, main, widget and wifi) each
     * have an _s form, giving eight more fields. Nothing in this class links the two families.
     */
    public static int ic_tab_explore = 2131231318;
    public static int ic_tab_explore_s = 2131231319;
    public static int ic_tab_main = 2131231320;
    public static int ic_tab_main_s = 2131231321;
    public static int ic_tab_widget = 2131231322;
    public static int ic_tab_widget_s = 2131231323;
    public static int ic_tab_wifi = 2131231324;
    public static int ic_tab_wifi_s = 2131231325;
    public static int ic_temp_unit_checked = 2131231326;
    public static int ic_triangle = 2131231327;
    public static int ic_video = 2131231328;
    public static int ic_vip_clear = 2131231329;
    public static int ic_vip_file = 2131231330;
    public static int ic_vip_header = 2131231331;
    public static int ic_vip_no_ad = 2131231332;
    public static int ic_vip_process = 2131231333;
    public static int ic_vip_weather = 2131231334;
    public static int ic_warning = 2131231335;
    /**
     * The 101 is part of this field's name. Its value is 2131231336, and ic_weather_setting is the
     * only other ic_weather_ field declared here.
     */
    public static int ic_weather_101 = 2131231336;
    public static int ic_weather_setting = 2131231337;
    /**
     * ic_widget_battery has only a _white form. By contrast, the clear, clear_blue, file, system
     * and system_green icon families below each come in three sizes: a plain one, _large and
     * _small.
     */
    public static int ic_widget_battery = 2131231338;
    public static int ic_widget_battery_white = 2131231339;
    public static int ic_widget_clear = 2131231340;
    public static int ic_widget_clear_blue = 2131231341;
    public static int ic_widget_clear_blue_large = 2131231342;
    public static int ic_widget_clear_blue_small = 2131231343;
    public static int ic_widget_clear_large = 2131231344;
    public static int ic_widget_clear_small = 2131231345;
    public static int ic_widget_file = 2131231346;
    public static int ic_widget_file_large = 2131231347;
    public static int ic_widget_file_small = 2131231348;
    public static int ic_widget_system = 2131231349;
    public static int ic_widget_system_green = 2131231350;
    public static int ic_widget_system_green_large = 2131231351;
    public static int ic_widget_system_green_small = 2131231352;
    public static int ic_widget_system_large = 2131231353;
    public static int ic_widget_system_small = 2131231354;
    public static int ic_wifi = 2131231355;
    public static int ic_wifi_blue = 2131231356;
    public static int ic_wifi_device = 2131231357;
    public static int ic_wifi_disable = 2131231358;
    public static int ic_wifi_empty = 2131231359;
    /**
     * ic_wifi_level_1 to ic_wifi_level_4 hold consecutive values, 2131231360 to 2131231363.
     * Mapping a level to an icon should still name each field, because this class promises nothing
     * about the spacing between values.
     */
    public static int ic_wifi_level_1 = 2131231360;
    public static int ic_wifi_level_2 = 2131231361;
    public static int ic_wifi_level_3 = 2131231362;
    public static int ic_wifi_level_4 = 2131231363;
    public static int ic_wifi_location = 2131231364;
    public static int ic_wifi_lock = 2131231365;
    public static int ic_wifi_menu = 2131231366;
    public static int ic_wifi_more = 2131231367;
    public static int ic_wifi_safe = 2131231368;
    public static int ic_wifi_speed = 2131231369;
    public static int ic_wifi_speed_point = 2131231370;
    public static int ic_wifi_speed_rule = 2131231371;
    public static int ic_wifi_tab_circle = 2131231372;
    public static int ic_wifi_white = 2131231373;
    /**
     * main_btn_clean_blue and main_btn_clean_red share only name words with the blue and red
     * main_bg fields in R$color. Nothing in these classes links a drawable to a color.
     */
    public static int main_btn_clean_blue = 2131231384;
    public static int main_btn_clean_red = 2131231385;
    public static int pb_main_white = 2131231675;
    /**
     * Both fields are spelled giude, and they must be referenced exactly as written.
     */
    public static int permission_giude = 2131231676;
    public static int permission_giude_2 = 2131231677;
    /**
     * The six progress_*_layer drawables cover app, audio, file, image, storage and video. Name
     * order interleaves them with progress_horizontal_bg, progress_loading and
     * progress_loading_horizontal_bg.
     */
    public static int progress_app_layer = 2131231678;
    public static int progress_audio_layer = 2131231679;
    public static int progress_file_layer = 2131231680;
    public static int progress_horizontal_bg = 2131231681;
    public static int progress_image_layer = 2131231682;
    public static int progress_loading = 2131231683;
    public static int progress_loading_horizontal_bg = 2131231684;
    public static int progress_storage_layer = 2131231685;
    public static int progress_video_layer = 2131231686;
    public static int seek_bar = 2131231687;
    public static int seek_bar_pro = 2131231688;
    public static int sort_text_color = 2131231689;
    public static int storage_progress = 2131231690;
    /**
     * The two widget progress drawables come in a blue and a plain form and carry the highest
     * values in this table, 2131232026 and 2131232027.
     */
    public static int widget_clear_blue_progress = 2131232026;
    public static int widget_clear_progress = 2131232027;

    private R$drawable() {
    }
}
