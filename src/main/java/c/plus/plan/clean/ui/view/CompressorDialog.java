/*
 * Asks whether to keep compressing, with two buttons. Every click first dismisses the dialog and
 * then reports the choice to the CompressorListener given through setOnClickListener. The listener
 * is called directly, so it must be set before the user can click. initView throws if any of the
 * four required child views is null. The title and content views are checked but not kept.
 */
package c.plus.plan.clean.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseDialogFragment;

import o2.CompressorListener;

import p4.ApiCreator;

public class CompressorDialog extends BaseDialogFragment {
    public ApiCreator binding;
    /**
     * Receives continueCompressing or cancel after the dialog has been dismissed.
     */
    public CompressorListener clickCallback;

    public void setOnClickListener(CompressorListener clickCallback) {
        this.clickCallback = clickCallback;
    }
    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_compressor;
    }

    @Override
    public final void initView(View mView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id = R.id.left_btn;
        TextView leftBtn = (TextView) b_2.v(id, mView);
        if (leftBtn != null) {
            id = R.id.right_btn;
            TextView rightBtn = (TextView) b_2.v(id, mView);
            if (rightBtn != null) {
                id = R.id.tv_content;
                // Only presence is checked here; this view is not stored in the binding.
                if ((TextView) b_2.v(id, mView) != null) {
                    id = R.id.tv_title;
                    if ((TextView) b_2.v(id, mView) != null) {
                        LinearLayout root = (LinearLayout) mView;
                        // Only the two buttons are passed on; the right one is read back through
                        // binding.rightBtn to attach the listener.
                        binding = new ApiCreator(leftBtn, rightBtn);
                        leftBtn.setOnClickListener(clickListener);
                        ((TextView) binding.rightBtn).setOnClickListener(clickListener);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(mView.getResources().getResourceName(id)));
    }

    @Override
    public final String getFragmentTag() {
        return "JunkFileDialog";
    }

    public final View.OnClickListener clickListener = v -> {
        // Dismissal happens before the callback, so the callback runs with the dialog already
        // closing. Any id other than right_btn, including left_btn, is treated as cancel.
        dismiss();
        if (v.getId() == R.id.right_btn) {
            clickCallback.continueCompressing();
        } else {
            clickCallback.cancel();
        }
    };

    @Override
    public final boolean isWidthAdjustable() {
        return true;
    }
}
