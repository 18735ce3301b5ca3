/*
 * Groups custom view attributes by view. Each int array lists attribute identifiers taken from
 * R$attr, and each Name_attr int is that attribute's index within its view's array. A view that
 * reads its styled attributes with one of these arrays finds each value by these indices, so the
 * array order and the index constants must change together. For example, ArcProgressView_outColor
 * is 2, and entry 2 of ArcProgressView is 2130969481, the same number as R$attr.outColor.
 */
package c.plus.plan.clean;

public final class R$styleable {
    /**
     * The three entries equal R$attr.appWidgetInnerRadius, appWidgetPadding and appWidgetRadius,
     * in that order, which matches indices 0, 1 and 2.
     */
    public static int[] AppWidgetAttrs = {2130968633, 2130968634, 2130968635};
    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
    public static int AppWidgetAttrs_appWidgetPadding = 1;
    public static int AppWidgetAttrs_appWidgetRadius = 2;
    public static int[] ArcProgressView = {2130969145, 2130969146, 2130969481, 2130969482, 2130969644};
    public static int ArcProgressView_innerColor = 0;
    public static int ArcProgressView_innerWidth = 1;
    public static int ArcProgressView_outColor = 2;
    public static int ArcProgressView_outWidth = 3;
    public static int ArcProgressView_step = 4;
    public static int[] ArcView = {2130968637, 2130968687, 2130969300};
    public static int ArcView_arcHeight = 0;
    public static int ArcView_bgColor = 1;
    public static int ArcView_lgColor = 2;
    /**
     * Index 1 here, CircleBarView_bg_color, selects 2130968688, which is R$attr.bg_color.
     * ArcView's bgColor is the different value 2130968687.
     */
    public static int[] CircleBarView = {2130968672, 2130968688, 2130969528, 2130969634, 2130969665};
    public static int CircleBarView_bar_width = 0;
    public static int CircleBarView_bg_color = 1;
    public static int CircleBarView_progress_color = 2;
    public static int CircleBarView_start_angle = 3;
    public static int CircleBarView_sweep_angle = 4;
    /**
     * RadarView lists nine attributes in name order. Its last index, RadarView_sweepColor = 8,
     * points to 2130969664, which is R$attr.sweepColor and not the neighbouring sweep_angle.
     */
    public static int[] RadarView = {2130968797, 2130968799, 2130969047, 2130969536, 2130969537, 2130969586, 2130969591, 2130969616, 2130969664};
    public static int RadarView_circleColor = 0;
    public static int RadarView_circleNum = 1;
    public static int RadarView_flicker = 2;
    public static int RadarView_raindropColor = 3;
    public static int RadarView_raindropNum = 4;
    public static int RadarView_showCross = 5;
    public static int RadarView_showRaindrop = 6;
    public static int RadarView_speed = 7;
    public static int RadarView_sweepColor = 8;

    private R$styleable() {
    }
}
