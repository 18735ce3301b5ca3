/*
 * Holds the single dimension resource identifier, widget_margin, as a static int.
 */
package c.plus.plan.clean;

public final class R$dimen {
    public static int widget_margin = 2131166101;

    private R$dimen() {
    }
}
