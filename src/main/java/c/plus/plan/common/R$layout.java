/*
 * Layout resource ids; activity_web_view and text_dialog are the two that DataBinderMapperImpl
 * maps to binding classes.
 */
package c.plus.plan.common;

public final class R$layout {
    public static int _loading_no_data = 2131558402;
    public static int activity_common = 2131558437;
    public static int activity_web_view = 2131558469;
    public static int loading = 2131558722;
    public static int text_dialog = 2131558882;

    private R$layout() {
    }
}
