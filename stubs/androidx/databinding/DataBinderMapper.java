// Stand-in for the data-binding runtime's DataBinderMapper (not served), with the lookups under the
// short names that the generated mappers override.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to its binding class.
 */
public abstract class DataBinderMapper {
    /** The binding of the inflated layout, or null when it is not this mapper's. */
    public abstract ViewDataBinding b(int layoutId, View view);

    /** The binding of a layout inflated into several roots, or null. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** Mappers of the modules that this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
