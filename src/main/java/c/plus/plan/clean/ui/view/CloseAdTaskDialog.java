/*
 * Shows a dialog that sends the user to the system usage-access settings screen and closes itself
 * when they come back. onCreate registers the result launcher before any click can happen.
 * initView builds the binding, but only when all six child views resolve. The action button sets
 * resultPending and launches the settings intent. When the result arrives, the pending flag is
 * cleared and the dialog is dismissed. The close icon simply dismisses.
 */
package c.plus.plan.clean.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.b_2;

import bindings.CloseAdTaskBinding;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseDialogFragment;

public class CloseAdTaskDialog extends BaseDialogFragment {

    /**
     * Filled by initView only after every required child view is non-null.
     */
    public CloseAdTaskBinding binding;
    /**
     * Registered in onCreate, because AndroidX only accepts registration before the fragment is
     * started; using it before onCreate runs would dereference null.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Set just before launching settings, so the result callback dismisses only for launches
     * started by this dialog's button.
     */
    public boolean resultPending;

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_close_ad_task;
    }

    @Override
    public final void initView(View mView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id = R.id.btn;
        Button btn = (Button) b_2.v(id, mView);
        if (btn != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) b_2.v(id, mView);
            if (ivClose != null) {
                id = R.id.iv_step;
                ImageView ivStep = (ImageView) b_2.v(id, mView);
                if (ivStep != null) {
                    id = R.id.tv_second;
                    TextView tvSecond = (TextView) b_2.v(id, mView);
                    if (tvSecond != null) {
                        id = R.id.tv_step2;
                        TextView tvStep2 = (TextView) b_2.v(id, mView);
                        if (tvStep2 != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) b_2.v(id, mView);
                            if (tvTitle != null) {
                                LinearLayout root = (LinearLayout) mView;
                                binding = new CloseAdTaskBinding(btn, ivClose, ivStep, tvSecond, tvStep2, tvTitle);
                                // The close icon and the action button share one listener, which
                                // tells them apart by view id.
                                ivClose.setOnClickListener(clickListener);
                                ((Button) binding.actionButton).setOnClickListener(clickListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first child that was null,
        // for example the entry name for iv_step when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(mView.getResources().getResourceName(id)));
    }

    @Override
    public final String getFragmentTag() {
        return "JunkFileDialog";
    }

    /**
     * Clicks from any other view id fall through both checks and do nothing.
     */
    public final View.OnClickListener clickListener = v -> {
        if (v.getId() == R.id.iv_close) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.btn) {
            resultPending = true;
            resultLauncher.launch(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    };

    @Override
    public final boolean isWidthAdjustable() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback ignores the result code, so backing out of settings dismisses the dialog
        // just as granting access would.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (resultPending) {
                resultPending = false;
                dismiss();
            }
        });
    }
}
