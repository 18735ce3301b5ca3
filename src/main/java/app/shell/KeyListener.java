/*
 * Dialog key listener that holds a BaseDialogFragment reference and never consumes a key.
 */
package app.shell;

import android.content.DialogInterface;
import android.view.KeyEvent;

import c.plus.plan.common.base.BaseDialogFragment;

public final class KeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment fragment;

    public KeyListener(BaseDialogFragment base) {
        fragment = base;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK.
        if (keyCode == 4) {
            event.getAction();
        }
        // Returning false leaves every key, Back included, to the dialog's normal handling.
        return false;
    }
}
