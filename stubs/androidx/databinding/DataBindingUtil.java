// Stand-in for the data-binding runtime's DataBindingUtil (not served).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and returns its binding, found through the app's mappers.
 */
public class DataBindingUtil {
    /** The app's mappers (sMapper). */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int added = parent.getChildCount() - startChildren;
            if (added == 1) {
                return (T) a.b(layoutId, parent.getChildAt(startChildren));
            }
            View[] views = new View[added];
            for (int i = 0; i < added; i++) {
                views[i] = parent.getChildAt(i + startChildren);
            }
            return (T) a.c(views, layoutId);
        }
        return (T) a.b(layoutId, view);
    }
}
