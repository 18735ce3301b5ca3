/*
 * Holds the two buttons and kind exactly as passed, and registers no listeners of its own.
 */
package jb;

import android.view.View;

/**
 * Views of the delete dialog (dialog_delete): the cancel and the delete button.
 */
public final class DialogActionListener {
    public final View firstView;
    public final int kind;
    public final View secondView;

    public DialogActionListener(View firstView, int kind, View secondView, boolean unused) {
        this.firstView = firstView;
        this.kind = kind;
        this.secondView = secondView;
    }
}
