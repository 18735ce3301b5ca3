/*
 * Integer ids for the module's color resources, read through static fields.
 */
package c.plus.plan.common;

public final class R$color {
    public static int c_040828 = 2131099704;
    public static int red_300 = 2131100396;
    public static int toast_bg = 2131100464;
    public static int white = 2131100483;

    private R$color() {
    }
}
