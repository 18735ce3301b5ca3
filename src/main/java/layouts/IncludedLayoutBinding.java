package layouts;

import android.view.View;

/**
 * Views of an included layout, held by the screen binding that includes it.
 */
public final class IncludedLayoutBinding {

    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }
}
