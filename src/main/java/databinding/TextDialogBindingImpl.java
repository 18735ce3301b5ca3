/*
 * The constructor casts slot 0 of the collected array to the root LinearLayout and slots 1 to 4 to
 * the four TextViews. No variables exist, so nothing is ever pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.R;

/**
 * Binding of the text dialog (text_dialog): the title, the text and the two buttons, found by id.
 * The dialog fills them itself, so there is nothing to bind.
 */
public final class TextDialogBindingImpl extends ViewDataBinding {

    /**
     * Maps each view id to its slot; the numbers here and the indices read in the private
     * constructor have to stay in step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.left_btn, 3);
        sViewsWithIds.put(R.id.right_btn, 4);
    }
    // views
    public final TextView title;
    public final TextView tvContent;
    public final TextView leftBtn;
    public final TextView rightBtn;

    public TextDialogBindingImpl(View view) {
        // Five slots: the root plus the four views.
        this(view, ViewDataBinding.j(view, 5, sViewsWithIds));
    }

    private TextDialogBindingImpl(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        this.leftBtn = (TextView) bindings[3];
        this.rightBtn = (TextView) bindings[4];
        // setRootTag links this binding to the root view, so the binding can be looked up from
        // that view.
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
