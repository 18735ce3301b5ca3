/*
 * Base for dialog fragments that builds its own Dialog from the subclass's theme and layout, then
 * hands the inflated view to initView once the activity is created. onStart widens the window to
 * 90 percent of the display width unless isWidthAdjustable returns false. showSafely adds the
 * fragment under its tag, taking along any fragment already registered with that tag. Key and
 * dismiss events go to listener objects that are given this fragment.
 */
package c.plus.plan.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import c.plus.plan.clean.ui.view.CloseAdDialog;

import com.blankj.utilcode.util.h0_2;
import com.blankj.utilcode.util.m0_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import app.shell.DismissListener;
import app.shell.KeyListener;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Both are set in onCreateDialog; contentView must exist before onActivityCreated passes it to
     * initView.
     */
    public Dialog dialog;
    public View contentView;
    public final float widthRatio = 0.9f;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), getThemeResId());
        contentView = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DismissListener(this));
        return dialog;
    }

    /**
     * Same text fallbacks as in BaseActivity: a missing resource shows the id number, and null or
     * empty text gets a placeholder.
     */
    public final void showToast(@StringRes int messageId) {
        m0_2 toast = m0_2.a();
        toast.b = 17;
        toast.c = 0;
        toast.d = 0;
        toast.a = "dark";
        String string;
        try {
            string = Utils.getApp().getString(messageId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            string = String.valueOf(messageId);
        }
        if (string == null) {
            string = "toast null";
        } else if (string.length() == 0) {
            string = "toast nothing";
        }
        ThreadUtils.runOnUiThread(new h0_2(toast, string, 0));
    }


    /**
     * Any exception from dismiss is swallowed, so a call at the wrong lifecycle moment is silently
     * ignored.
     */
    public final void dismissQuietly() {
        try {
            dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * CloseAdDialog keeps its own window size; every other subclass gets the 90 percent width
     * unless it overrides this.
     */
    public boolean isWidthAdjustable() {
        return !(this instanceof CloseAdDialog);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is used without a null check, which relies on onCreateDialog having run.
        // initView runs only after the key listener is attached.
        getDialog().setOnKeyListener(new KeyListener(this));
        initView(contentView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The method returns early, leaving the default size, when width is not adjustable, the
        // activity is gone or finishing, or there is no dialog.
        if (!isWidthAdjustable()) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getDialog() == null) {
            return;
        }

        // 宽度按屏幕宽度比例，高度自适应
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Example: a display 1080 pixels wide gives a window width of (int)(1080 * 0.9) = 972.
        params.width = (int) (display.getWidth() * widthRatio);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public final void showSafely(Context context) {
        // A fragment that is already added returns at once, so a second call does not add a second
        // copy.
        if (isAdded()) {
            return;
        }
        // Contexts that are not a FragmentActivity do nothing.
        if (context instanceof FragmentActivity) {
            try {
                final String tag = getFragmentTag();
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                a_2 tr = new a_2(fragmentManager);
                // Any fragment already registered under this tag goes into the same transaction as
                // this one. Exceptions are printed, not thrown.
                Fragment oldFragment = fragmentManager.findFragmentByTag(tag);
                if (oldFragment != null) {
                    tr.g(oldFragment);
                }
                tr.e(0, this, tag, 1);
                tr.d(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Layout inflated in onCreateDialog as the dialog's content.
     */
    public abstract int getLayoutResId();

    /**
     * Receives the inflated contentView after the key listener is attached.
     */
    public abstract void initView(View contentView);

    /**
     * Tag that showSafely uses both to look up an existing fragment and to add this one.
     */
    public abstract String getFragmentTag();

    /**
     * Theme passed to the Dialog constructor.
     */
    public abstract int getThemeResId();
}
