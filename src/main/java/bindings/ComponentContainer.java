package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the privacy page (activity_privacy): the agree button and the two document links.
 */
public final class ComponentContainer {
    public final FrameLayout root;
    public final TextView agreementView;
    public final LinearLayout agreeLayout;
    public final TextView policyView;

    public ComponentContainer(int kind, FrameLayout root, TextView agreementView, FrameLayout rootView,
                              LinearLayout agreeLayout, TextView policyView, boolean flag) {
        this.root = root;
        this.agreementView = agreementView;
        this.agreeLayout = agreeLayout;
        this.policyView = policyView;
    }
}
