// Stand-in for the data-binding runtime's ViewDataBinding under its short name, as the bindings
// that call its members by short names see it.
package androidx.databinding;

import android.view.View;

/**
 * ViewDataBinding with its members under short names: g is hasPendingBindings, c executeBindings,
 * d executePendingBindings, m setRootTag, k requestRebind, l safeUnbox. A subclass overrides
 * either the short or the long names.
 */
public abstract class q_2 extends ViewDataBinding {
    protected q_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    /** hasPendingBindings of a subclass that names it g; false when it names neither. */
    public boolean g() {
        return false;
    }

    /** executeBindings of a subclass that names it c. */
    public void c() {
    }

    @Override
    public boolean hasPendingBindings() {
        return g();
    }

    @Override
    protected void executeBindings() {
        c();
    }

    /** executePendingBindings. */
    public final void d() {
        executePendingBindings();
    }

    public final void m(View view) {
        setRootTag(view);
    }

    public final void k() {
        requestRebind();
    }

    public static boolean l(Boolean boxed) {
        return safeUnbox(boxed);
    }
}
