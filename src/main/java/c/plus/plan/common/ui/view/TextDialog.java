/*
 * Shows a two-button text dialog. initView reads a parcelled TextDialogVO from the fragment
 * arguments, fills four TextViews and hides any whose text is null. Both buttons report to
 * onClick. onClick sends the left button to the listener's dismissDialog and any other view to
 * handleClearClick. The listener field is read at tap time, so setOnClickListener works even after
 * the view is built.
 */
package c.plus.plan.common.ui.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dialog.DialogCallback;

import c.plus.plan.common.R;
import c.plus.plan.common.base.BaseDialogFragment;

/**
 * Dialog with a title, a text and two buttons, filled from the TextDialogVO in the "extra.data"
 * argument. Taps go to the listener; without one, either button closes the dialog.
 */
public class TextDialog extends BaseDialogFragment implements View.OnClickListener {
    public DialogCallback listener;

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.text_dialog;
    }

    @Override
    public final void initView(View contentView) {
        Bundle arguments = getArguments();
        // With no arguments or no "extra.data", vo is null and the layout's own texts stay as they
        // are, but both buttons still get click handlers below.
        TextDialogVO vo = arguments == null ? null : (TextDialogVO) arguments.getParcelable("extra.data");
        TextView title = contentView.findViewById(R.id.title);
        TextView content = contentView.findViewById(R.id.tv_content);
        TextView left = contentView.findViewById(R.id.left_btn);
        TextView right = contentView.findViewById(R.id.right_btn);
        if (vo != null) {
            show(title, vo.title);
            show(content, vo.content);
            show(left, vo.left);
            show(right, vo.right);
        }
        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    private static void show(TextView view, String text) {
        // A null text hides the view with GONE, so it also gives up its space; an empty string
        // still leaves the view shown.
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    @Override
    public final String getFragmentTag() {
        return "TextDialog";
    }

    @Override
    public final void onClick(View v) {
        if (listener == null) {
            dismissQuietly();
        } else if (v.getId() == R.id.left_btn) {
            listener.dismissDialog();
        } else {
            listener.handleClearClick();
        }
    }

    public void setOnClickListener(DialogCallback listener) {
        this.listener = listener;
    }
}
