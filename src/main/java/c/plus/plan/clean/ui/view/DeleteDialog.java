/*
 * Shows a bottom-anchored delete confirmation with cancel and delete views. After the two views
 * resolve, screen adaptation is turned off and the window is stretched to full width at the
 * bottom. Both views route to onClick. Cancel dismisses the dialog. Delete forwards to the
 * DeleteListener given through setOnClickListener and does not dismiss the dialog itself.
 */
package c.plus.plan.clean.ui.view;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;

import jb.DialogActionListener;

import o2.DeleteListener;

public class DeleteDialog extends BaseDialogFragment implements View.OnClickListener {
    public DialogActionListener binding;

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_delete;
    }

    @Override
    public final void initView(View mView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id = R.id.cancel;
        TextView cancel = (TextView) b_2.v(id, mView);
        if (cancel != null) {
            id = R.id.delete;
            TextView delete = (TextView) b_2.v(id, mView);
            if (delete != null) {
                LinearLayout root = (LinearLayout) mView;
                // The cancel and delete views are passed along with the constants shown; the click
                // wiring below reads them back as firstView and secondView.
                binding = new DialogActionListener(cancel, 26, delete, false);
                AdaptScreenUtils.closeAdapt(this.getResources());
                Window dialogWindow = this.getDialog().getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ScreenUtils.getScreenWidth();
                lp.gravity = Gravity.BOTTOM;
                // Writing the params back applies full screen width and bottom gravity to the
                // window.
                this.getDialog().getWindow().setAttributes(lp);
                ((TextView) binding.firstView).setOnClickListener(this);
                ((TextView) binding.secondView).setOnClickListener(this);
                return;
            }
        }
        // id holds whichever of cancel or delete was null, so that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(mView.getResources().getResourceName(id)));
    }

    @Override
    public final String getFragmentTag() {
        return "DeleteDialog";
    }

    @Override
    public final void onClick(View v) {
        // Any click other than cancel counts as delete.
        if (v.getId() == R.id.cancel) {
            this.dismiss();
            return;
        }
        // Without a listener set, tapping delete does nothing and the dialog stays open.
        if (this.deleteCallback != null) {
            this.deleteCallback.delete();
        }
    }

    public DeleteListener deleteCallback;

    public void setOnClickListener(DeleteListener deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    public final boolean isWidthAdjustable() {
        return false;
    }
}
