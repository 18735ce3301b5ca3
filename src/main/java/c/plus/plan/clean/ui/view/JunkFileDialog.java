/*
 * Shows how much junk was found and how much can be freed. The byte count from the "extra.data"
 * argument is formatted and substituted into two string templates. initView requires five child
 * views under a FrameLayout root. It copies them into a ViewSet, fills the two texts, and gives
 * the close icon, the button and the show text one shared listener. That listener only dismisses
 * the dialog, so no choice is reported back.
 */
package c.plus.plan.clean.ui.view;

import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseDialogFragment;

import o2.JunkFileListener;

import ob.ViewSet;

public class JunkFileDialog extends BaseDialogFragment {
    public ViewSet binding;

    public void setOnClickListener(JunkFileListener clickCallback) {
    }
    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_junk_file;
    }

    @Override
    public final void initView(View mView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id = R.id.btn;
        LinearLayout btn = (LinearLayout) b_2.v(id, mView);
        if (btn != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) b_2.v(id, mView);
            if (ivClose != null) {
                id = R.id.tv_btn;
                TextView tvBtn = (TextView) b_2.v(id, mView);
                if (tvBtn != null) {
                    id = R.id.tv_free;
                    TextView tvFree = (TextView) b_2.v(id, mView);
                    if (tvFree != null) {
                        id = R.id.tv_show;
                        TextView tvShow = (TextView) b_2.v(id, mView);
                        if (tvShow != null) {
                            FrameLayout root = (FrameLayout) mView;
                            // The ViewSet is created with 0 and then filled field by field with
                            // the root and the five children.
                            ViewSet views = new ViewSet(0);
                            views.root = root;
                            views.btn = btn;
                            views.ivClose = ivClose;
                            views.tvBtn = tvBtn;
                            views.tvFree = tvFree;
                            views.tvShow = tvShow;
                            binding = views;
                            // getLong returns 0 when "extra.data" is absent, so the texts would
                            // show a zero size. Formatter.formatShortFileSize turns the bytes into
                            // a short localized size; for example, 2,500,000 bytes becomes roughly
                            // "2.5 MB" on devices using decimal units. That string fills the
                            // placeholder in the clear_junk_size and clear_junk templates.
                            long junkSize = getArguments().getLong("extra.data");
                            ((TextView) binding.tvBtn).setText(String.format(getString(R.string.clear_junk_size), Formatter.formatShortFileSize(getContext(), junkSize)));
                            ((TextView) binding.tvFree).setText(String.format(getString(R.string.clear_junk), Formatter.formatShortFileSize(getContext(), junkSize)));
                            ((ImageView) binding.ivClose).setOnClickListener(clickListener);
                            ((LinearLayout) binding.btn).setOnClickListener(clickListener);
                            ((TextView) binding.tvShow).setOnClickListener(clickListener);
                            return;
                        }
                    }
                }
            }
        }
        // id holds the first id whose view was null, and the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(mView.getResources().getResourceName(id)));
    }

    @Override
    public final String getFragmentTag() {
        return "JunkFileDialog";
    }

    /**
     * All three clickable views share this listener. Each one simply dismisses the dialog, so none
     * of them is distinguished by id.
     */
    public final View.OnClickListener clickListener = v -> dismiss();

    @Override
    public final boolean isWidthAdjustable() {
        return true;
    }
}
