/*
 * Style resource ids for dialog themes and image corner-radius styles; the numeric suffixes are
 * part of the style names.
 */
package c.plus.plan.common;

public final class R$style {
    public static int Dialog = 2131886362;
    public static int DialogNoBg = 2131886364;
    public static int ImgRadius10 = 2131886408;
    public static int ImgRadius4 = 2131886409;
    public static int ImgRadius6 = 2131886410;
    public static int ImgRadius8 = 2131886411;

    private R$style() {
    }
}
