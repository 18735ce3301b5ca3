package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the file-access request screen (activity_file_permission). The screen passes its root
 * twice: as the root and as the layout it hides once access is granted.
 */
public final class AppListBinding {
    public final LinearLayout root;
    public final LinearLayout llAgree;
    public final LinearLayout rootLayout;
    /** rootLayout, under the name the permission callback reads. */
    public final LinearLayout permissionLayout;
    public final TextView tvSkip;

    public AppListBinding(LinearLayout root, LinearLayout llAgree, LinearLayout rootLayout,
            TextView tvSkip) {
        this.root = root;
        this.llAgree = llAgree;
        this.rootLayout = rootLayout;
        this.permissionLayout = rootLayout;
        this.tvSkip = tvSkip;
    }
}
