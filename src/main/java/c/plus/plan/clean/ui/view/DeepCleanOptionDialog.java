/*
 * Shows a bottom sheet with a radio group for choosing the app scope. The choice is preselected
 * from the FeatureID named in the "extra.data" argument. After the binding is built, screen
 * adaptation is turned off for these resources. The window is then stretched to full screen width
 * and anchored at the bottom. Changing the selection dismisses the dialog, and so does the cancel
 * view. No listener receives the choice.
 */
package c.plus.plan.clean.ui.view;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.common.base.BaseDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;

import o2.DeepCleanOptionListener;

import app.clean.databinding.ItemRunningAppBinding;

public class DeepCleanOptionDialog extends BaseDialogFragment implements View.OnClickListener {
    public ItemRunningAppBinding binding;

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_deep_clean_option;
    }

    /**
     * Requires arguments containing "extra.data" set to an exact FeatureID constant name;
     * Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
     * when it is null.
     */
    @Override
    public final void initView(View mView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id = R.id.all;
        RadioButton all = (RadioButton) b_2.v(id, mView);
        if (all != null) {
            id = R.id.cancel;
            TextView cancel = (TextView) b_2.v(id, mView);
            if (cancel != null) {
                id = R.id.installed;
                RadioButton installed = (RadioButton) b_2.v(id, mView);
                if (installed != null) {
                    id = R.id.rg;
                    RadioGroup rg = (RadioGroup) b_2.v(id, mView);
                    if (rg != null) {
                        id = R.id.system;
                        RadioButton system = (RadioButton) b_2.v(id, mView);
                        if (system != null) {
                            LinearLayout root = (LinearLayout) mView;
                            binding = new ItemRunningAppBinding(all, cancel, installed, rg, system);
                            // Turns off blankj screen adaptation on this fragment's resources
                            // before the window is sized in pixels.
                            AdaptScreenUtils.closeAdapt(getResources());
                            Window dialogWindow = getDialog().getWindow();
                            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                            // Full screen width in pixels combined with BOTTOM gravity makes the
                            // dialog a bottom sheet.
                            attributes.width = ScreenUtils.getScreenWidth();
                            attributes.gravity = Gravity.BOTTOM;
                            // Writing the params back is what makes the window apply the new width
                            // and gravity.
                            getDialog().getWindow().setAttributes(attributes);
                            FeatureID featureID = FeatureID.valueOf(getArguments().getString("extra.data"));
                            // APP checks all, APP_SYSTEM checks system, and APP_INSTALLED checks
                            // installed. Any other FeatureID leaves nothing checked. The
                            // preselection is done before the group listener is attached, so it
                            // does not immediately dismiss the dialog. RadioGroup reports only
                            // changes, so tapping the button that is already checked leaves the
                            // dialog open.
                            if (featureID == FeatureID.APP) {
                                ((RadioButton) binding.all).setChecked(true);
                            } else if (featureID == FeatureID.APP_SYSTEM) {
                                ((RadioButton) binding.system).setChecked(true);
                            } else if (featureID == FeatureID.APP_INSTALLED) {
                                ((RadioButton) binding.installed).setChecked(true);
                            }
                            ((RadioGroup) binding.rg).setOnCheckedChangeListener((group, checkedId) -> dismiss());
                            // The cancel view is routed to this class's onClick, which dismisses
                            // only for the cancel id.
                            binding.cancel.setOnClickListener(this);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(mView.getResources().getResourceName(id)));
    }

    @Override
    public final String getFragmentTag() {
        return "FileSortDialog";
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            dismiss();
        }
    }

    public void setOnClickListener(DeepCleanOptionListener sortCallback) {
    }

    @Override
    public final boolean isWidthAdjustable() {
        // Returns false; this dialog sets its window width itself in initView.
        return false;
    }
}
