/*
 * Permission dialog whose btn and iv_close views share one click listener, the d built with this
 * dialog and 11. After the dialog has been paused, for instance while the user visits another
 * screen, the next onResume asks CacheFeatureConfig.isUsageAccessGranted and hands the answer to
 * the registered OnGrantedCallback.
 */
package c.plus.plan.clean.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.b_2;
import androidx.appcompat.app.d;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseDialogFragment;

import feature.CacheFeatureConfig;

import support.OnGrantedCallback;

import viewbinding.DialogAppUsagePermissionBinding;

public class AppUsagePermissionDialog extends BaseDialogFragment {

    public DialogAppUsagePermissionBinding binding;
    /**
     * Set in onPause and cleared in onResume. The check therefore runs once per return and not on
     * the first resume after creation.
     */
    public boolean wasPaused;
    public OnGrantedCallback grantedCallback;
    public final d clickListener = new d(this, 11);

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    public void setOnGrantedCallback(OnGrantedCallback callback) {
        this.grantedCallback = callback;
    }

    @Override
    public final String getFragmentTag() {
        return "AppUsagePermissionDialog";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_app_usage_permission;
    }

    @Override
    public final void initView(View view) {
        int id = R.id.btn;
        // Looked up by R.id.btn and stored in the binding as btn. If either view is missing,
        // initView throws with the resource name of the first missing one.
        LinearLayout clPermission = (LinearLayout) b_2.v(id, view);
        if (clPermission != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) b_2.v(id, view);
            if (ivClose != null) {
                this.binding = new DialogAppUsagePermissionBinding((FrameLayout) view, clPermission, ivClose);
                d listener = this.clickListener;
                ivClose.setOnClickListener(listener);
                ((LinearLayout) this.binding.btn).setOnClickListener(listener);
                return;
            }
        }
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.wasPaused = true;
    }

    // Re-checks the permission when the user comes back from the settings screen.
    @Override
    public final void onResume() {
        super.onResume();
        if (this.wasPaused) {
            this.wasPaused = false;
            boolean granted = CacheFeatureConfig.isUsageAccessGranted();
            OnGrantedCallback callback = this.grantedCallback;
            // With no callback set, the check still runs but its answer is dropped.
            if (callback != null) {
                // Called with false as well as true, so the callback decides what to do when
                // access is still missing.
                callback.onGranted(granted);
            }
        }
    }
}
