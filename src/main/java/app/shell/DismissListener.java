/*
 * Dismiss listener that holds a BaseDialogFragment reference; each dismissal only writes a
 * debug-level log line tagged "DialogFragment".
 */
package app.shell;

import android.content.DialogInterface;

import c.plus.plan.common.base.BaseDialogFragment;

import com.blankj.utilcode.util.LogUtils;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment fragment;

    public DismissListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LogUtils.log(LogUtils.D, "DialogFragment", "dialog onDismiss");
    }
}
