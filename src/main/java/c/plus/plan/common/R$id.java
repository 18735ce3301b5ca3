/*
 * View ids from the module's layouts, covering the back button, dialog buttons and title, the
 * loading and empty labels and the web view.
 */
package c.plus.plan.common;

public final class R$id {
    public static int iv = 2131362508;
    public static int iv_back = 2131362509;
    public static int left_btn = 2131362552;
    public static int right_btn = 2131362994;
    public static int title = 2131363544;
    public static int tv_content = 2131363580;
    public static int tv_empty = 2131363588;
    public static int tv_loading = 2131363598;
    public static int tv_title = 2131363634;
    public static int web = 2131363691;

    private R$id() {
    }
}
