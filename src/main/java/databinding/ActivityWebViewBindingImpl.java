/*
 * Casts the views its superclass collected into typed fields, using the slot numbers in
 * sViewsWithIds. executeBindings and hasPendingBindings are empty because the layout declares no
 * variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.R;

/**
 * Binding of the web page screen (activity_web_view): the back button, the title and the web
 * view, found by id. The screen fills them itself, so there is nothing to bind.
 */
public final class ActivityWebViewBindingImpl extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these start at
     * 1, and they must match the indices the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.web, 3);
    }
    // views
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView web;

    public ActivityWebViewBindingImpl(View view) {
        // The count 4 covers the root slot plus the three views mapped above.
        this(view, ViewDataBinding.j(view, 4, sViewsWithIds));
    }

    private ActivityWebViewBindingImpl(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.web = (WebView) bindings[3];
        setRootTag(view);
    }

    @Override
    protected final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }
}
