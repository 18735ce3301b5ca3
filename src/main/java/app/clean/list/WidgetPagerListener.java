package app.clean.list;

/**
 * Listener type that WidgetPagerAdapter accepts. Declares no methods; the pages call nothing on
 * it.
 */
public interface WidgetPagerListener {
}
