package app.shell;

import android.content.DialogInterface;

import c.plus.plan.common.base.BaseDialogFragment;

import com.blankj.utilcode.util.g_2;

/**
 * Dismiss listener that only writes a log entry at level 3 under the "DialogFragment" tag.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment fragment;

    public DismissListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        g_2.c(3, "DialogFragment", "dialog onDismiss");
    }
}
