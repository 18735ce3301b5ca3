// Stand-in for an androidx.appcompat.widget interface under its short name (MenuItemHoverListener):
// told when the pointer enters (e) and leaves (h) a menu item.
package androidx.appcompat.widget;

/**
 * Hover callbacks of a menu item.
 */
public interface w2 {
    void e(j.l_2 menu, j.o_2 item);

    void h(j.l_2 menu, j.o_2 item);
}
