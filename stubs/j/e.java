// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo under its short name: one shown
// level of a cascading menu and its menu (b).
package j;

public class e {
    public final l_2 b;

    public e(l_2 menu) {
        this.b = menu;
    }
}
