// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
// which is not served). A small working base: maps the tagged views of a layout, and runs the
// subclass's executeBindings once the root is attached, or at once through executePendingBindings.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * Base of the generated binding classes. Views are found by tag: the root's "layout/NAME_N" and
 * "binding_N" tags give slot N; views listed in viewsWithIds are found by id.
 */
public abstract class ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** The binding of each root view. */
    private static final WeakHashMap<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    /** The root view of the layout. */
    public final View f;
    private boolean pendingRebind;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.f = root;
    }

    /** Writes the changed values to the views. */
    protected abstract void executeBindings();

    /** True while a value changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return f;
    }

    /** Runs executeBindings now when values changed. */
    public void executePendingBindings() {
        // No re-entry guard: called from inside executeBindings, this nests, where the library
        // requests a rebind instead.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** executePendingBindings under its short name. */
    public void d() {
        executePendingBindings();
    }

    /** Records the binding as the one of its root view; the view's own tag stays free. */
    protected void setRootTag(View view) {
        synchronized (BINDINGS) {
            BINDINGS.put(view, this);
        }
    }

    /** Runs the pending bindings on the main thread once the root is attached. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posted with View.post; the library waits for the next Choreographer frame and skips the
        // rebind while its lifecycle owner is not started.
        f.post(rebindRunnable);
    }

    /** Property change of a bindable; no property callbacks are registered in this app. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** The views of the layout under root, by slot (mapBindings). */
    public static Object[] j(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /** Inflates the layout and binds it through DataBindingUtil's mapper (inflateInternal). */
    public static <T extends ViewDataBinding> T h(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // bindingComponent is dropped; the library passes it on to the binding.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        // The library returns early for a view that already has a binding and binds included
        // layouts as child bindings; neither happens here.
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
