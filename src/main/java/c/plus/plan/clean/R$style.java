/*
 * Holds the four style resource identifiers, Dialog, FastStartTheme, TabTextStyle and Theme_Clean,
 * as static ints in rising order.
 */
package c.plus.plan.clean;

public final class R$style {
    public static int Dialog = 2131886362;
    public static int FastStartTheme = 2131886407;
    public static int TabTextStyle = 2131886531;
    public static int Theme_Clean = 2131886690;

    private R$style() {
    }
}
