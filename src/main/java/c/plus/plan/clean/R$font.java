/*
 * Holds the identifier of the single font resource, digitalnumbers, as a static int.
 */
package c.plus.plan.clean;

public final class R$font {
    public static int digitalnumbers = 2131296256;

    private R$font() {
    }
}
