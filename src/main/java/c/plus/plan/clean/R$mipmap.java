/*
 * Holds the three mipmap resource identifiers ic_launcher, ic_launcher_foreground and ic_notify as
 * static ints.
 */
package c.plus.plan.clean;

public final class R$mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_foreground = 2131623937;
    public static int ic_notify = 2131623938;

    private R$mipmap() {
    }
}
