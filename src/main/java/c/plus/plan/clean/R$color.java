/*
 * Maps color resource names to integer identifiers. The numbers rise in the same order as the
 * names, and no two fields share a value. The fields are plain static ints rather than final
 * constants, so Java reads them at run time and cannot use them as switch case labels.
 */
package c.plus.plan.clean;

public final class R$color {
    public static int black = 2131099681;
    public static int black_10 = 2131099682;
    public static int black_30 = 2131099683;
    public static int black_300 = 2131099684;
    public static int black_50 = 2131099685;
    public static int blue = 2131099686;
    public static int blue_200 = 2131099687;
    public static int blue_300 = 2131099688;
    public static int blue_500 = 2131099689;
    /**
     * Suffixes such as _200, _10 or _trans_40 are only part of each name. The field's value, for
     * example 2131099690 for blue_trans_40, is an identifier and does not encode any shade or
     * opacity, so nothing should be computed from it.
     */
    public static int blue_trans_40 = 2131099690;
    public static int blue_trans_75 = 2131099691;
    public static int deep_blue = 2131099731;
    public static int gold = 2131099797;
    public static int gray = 2131099798;
    public static int gray_10 = 2131099799;
    public static int gray_500 = 2131099800;
    public static int gray_900 = 2131099801;
    public static int gray_950 = 2131099802;
    public static int green = 2131099803;
    public static int green_200 = 2131099804;
    public static int ic_launcher_background = 2131099807;
    public static int light_blue = 2131099810;
    public static int light_blue_200 = 2131099811;
    public static int light_blue_50 = 2131099812;
    public static int light_blue_600 = 2131099813;
    public static int light_blue_900 = 2131099814;
    /**
     * Each main_bg pair lists _end before _start because the fields follow name order. Code that
     * needs a start and end pair must pick each field by its name rather than by declaration
     * position.
     */
    public static int main_bg_blue_end = 2131100133;
    public static int main_bg_blue_start = 2131100134;
    public static int main_bg_red_end = 2131100135;
    public static int main_bg_red_start = 2131100136;
    public static int red = 2131100394;
    public static int red_200 = 2131100395;
    public static int red_500 = 2131100397;
    public static int red_700 = 2131100398;
    public static int water_green_100 = 2131100482;
    public static int white = 2131100483;
    public static int white_trans_10 = 2131100484;
    public static int white_trans_30 = 2131100485;
    public static int white_trans_40 = 2131100486;
    public static int white_trans_70 = 2131100487;
    public static int yellow = 2131100488;
    public static int yellow_100 = 2131100489;
    public static int yellow_500 = 2131100490;

    private R$color() {
    }
}
