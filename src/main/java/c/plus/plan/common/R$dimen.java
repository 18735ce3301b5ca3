/*
 * Resource ids for the font-size dimensions. The numeric suffix is part of each resource name, and
 * only the listed sizes exist, so a size such as 17 has no field and fails to compile.
 */
package c.plus.plan.common;

public final class R$dimen {
    public static int font_10 = 2131165456;
    public static int font_11 = 2131165457;
    public static int font_12 = 2131165458;
    public static int font_13 = 2131165459;
    public static int font_14 = 2131165460;
    public static int font_15 = 2131165461;
    public static int font_16 = 2131165462;
    public static int font_18 = 2131165463;
    public static int font_20 = 2131165464;
    public static int font_22 = 2131165465;
    public static int font_24 = 2131165466;
    public static int font_28 = 2131165467;
    public static int font_32 = 2131165468;
    public static int font_34 = 2131165469;
    public static int font_36 = 2131165470;
    public static int font_40 = 2131165471;

    private R$dimen() {
    }
}
