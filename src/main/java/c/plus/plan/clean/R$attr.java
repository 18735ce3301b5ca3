/*
 * Holds one static int identifier per custom view attribute. The values rise in the same order as
 * the field names. R$styleable repeats these same numbers inside its per-view arrays, so each
 * value here has to match its copy there. For example, arcHeight's 2130968637 is entry 0 of
 * R$styleable.ArcView.
 */
package c.plus.plan.clean;

public final class R$attr {
    public static int appWidgetInnerRadius = 2130968633;
    public static int appWidgetPadding = 2130968634;
    public static int appWidgetRadius = 2130968635;
    public static int arcHeight = 2130968637;
    public static int bar_width = 2130968672;
    /**
     * bgColor and bg_color are two distinct attributes with different numbers. ArcView's array
     * holds bgColor (2130968687), while CircleBarView's array holds bg_color (2130968688), so
     * mixing up the two names reads the other view's attribute.
     */
    public static int bgColor = 2130968687;
    public static int bg_color = 2130968688;
    public static int circleColor = 2130968797;
    public static int circleNum = 2130968799;
    public static int flicker = 2130969047;
    public static int innerColor = 2130969145;
    public static int innerWidth = 2130969146;
    public static int lgColor = 2130969300;
    public static int outColor = 2130969481;
    public static int outWidth = 2130969482;
    public static int progress_color = 2130969528;
    public static int raindropColor = 2130969536;
    public static int raindropNum = 2130969537;
    public static int showCross = 2130969586;
    public static int showRaindrop = 2130969591;
    public static int speed = 2130969616;
    public static int start_angle = 2130969634;
    public static int step = 2130969644;
    /**
     * sweepColor (2130969664) belongs to RadarView's array, and sweep_angle (2130969665) belongs
     * to CircleBarView's array. They are separate attributes even though their values sit next to
     * each other.
     */
    public static int sweepColor = 2130969664;
    public static int sweep_angle = 2130969665;

    /**
     * The private constructor keeps this holder from being instantiated, so all access goes
     * through the static fields.
     */
    private R$attr() {
    }
}
