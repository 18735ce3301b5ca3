/*
 * Holds the id of the only raw resource, a button sound.
 */
package c.plus.plan.common;

public final class R$raw {
    public static int btn_sound = 2131755008;

    private R$raw() {
    }
}
