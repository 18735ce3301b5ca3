/*
 * Resource ids for dialog and button backgrounds, the back and close icons and the empty-data
 * image; the private constructor blocks instantiation.
 */
package c.plus.plan.common;

public final class R$drawable {
    public static int bg_bottom_list_dialog = 2131230817;
    public static int bg_color_picker = 2131230831;
    public static int bg_left_btn = 2131230842;
    public static int bg_right_btn = 2131230853;
    public static int bg_text_dialog = 2131230864;
    public static int ic_back = 2131231166;
    public static int ic_close = 2131231207;
    public static int ic_no_data = 2131231280;

    private R$drawable() {
    }
}
