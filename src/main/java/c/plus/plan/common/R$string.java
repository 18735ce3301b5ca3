/*
 * String resource ids for cancel, channel and a network warning message.
 */
package c.plus.plan.common;

public final class R$string {
    public static int cancel = 2131820698;
    public static int channel = 2131820700;
    public static int network_not_good = 2131821102;

    private R$string() {
    }
}
