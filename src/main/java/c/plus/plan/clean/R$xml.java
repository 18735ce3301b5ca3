/*
 * Maps XML resource names to static int identifiers, with values rising in name order. Fifteen of
 * them end in _app_widget_info, and each is named after one of the fifteen widget layouts in
 * R$layout. For example, clear_blue_large_app_widget_info matches
 * R$layout.clear_blue_large_app_widget.
 */
package c.plus.plan.clean;

public final class R$xml {
    /**
     * The four fields that do not end in _app_widget_info (accessibility_config, backup_rules,
     * data_extraction_rules and network_security_config) have no layout counterpart.
     */
    public static int accessibility_config = 2132017152;
    public static int backup_rules = 2132017153;
    public static int clear_app_widget_info = 2132017154;
    public static int clear_blue_app_widget_info = 2132017155;
    public static int clear_blue_large_app_widget_info = 2132017156;
    public static int clear_blue_small_app_widget_info = 2132017157;
    public static int clear_large_app_widget_info = 2132017158;
    public static int clear_small_app_widget_info = 2132017159;
    public static int data_extraction_rules = 2132017161;
    public static int file_app_widget_info = 2132017163;
    public static int file_large_app_widget_info = 2132017164;
    public static int file_small_app_widget_info = 2132017165;
    public static int network_security_config = 2132017167;
    public static int system_app_widget_info = 2132017173;
    public static int system_blue_app_widget_info = 2132017174;
    public static int system_blue_large_app_widget_info = 2132017175;
    public static int system_blue_small_app_widget_info = 2132017176;
    public static int system_large_app_widget_info = 2132017177;
    public static int system_small_app_widget_info = 2132017178;

    private R$xml() {
    }
}
