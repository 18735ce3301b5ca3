/*
 * Shows a bottom sheet for choosing a file sort order. The initial FileSortOrder is parsed from
 * the "extra.data" argument. The "extra.show.size" argument controls whether the size options and
 * their divider lines appear. When the radio selection changes, sortOrder is updated, passed to
 * the FileSortListener if one is set, and the dialog is dismissed. Cancel dismisses without
 * notifying anyone. All eight child views must resolve, otherwise initView throws before any of
 * this is set up.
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

import app.clean.FileSortOrder;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.gms.internal.consent_sdk.d;

import o2.FileSortListener;

public class FileSortDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Optional; may stay null, since it is checked before each use.
     */
    public FileSortListener sortCallback;
    public d binding;
    /**
     * Holds the order parsed from the arguments, then the latest selection; onSort receives this
     * field's value.
     */
    public FileSortOrder sortOrder;

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_file_sort;
    }

    @Override
    public final void initView(View mView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id = R.id.cancel;
        TextView cancel = (TextView) b_2.v(id, mView);
        if (cancel != null) {
            id = R.id.date_asc;
            RadioButton dateAsc = (RadioButton) b_2.v(id, mView);
            if (dateAsc != null) {
                id = R.id.date_dsec;
                RadioButton dateDesc = (RadioButton) b_2.v(id, mView);
                if (dateDesc != null) {
                    id = R.id.rg;
                    RadioGroup rg = (RadioGroup) b_2.v(id, mView);
                    if (rg != null) {
                        id = R.id.size_asc;
                        RadioButton sizeAsc = (RadioButton) b_2.v(id, mView);
                        if (sizeAsc != null) {
                            id = R.id.size_desc;
                            RadioButton sizeDesc = (RadioButton) b_2.v(id, mView);
                            if (sizeDesc != null) {
                                id = R.id.v_line1;
                                View line1 = b_2.v(id, mView);
                                if (line1 != null) {
                                    id = R.id.v_line2;
                                    View line2 = b_2.v(id, mView);
                                    if (line2 != null) {
                                        LinearLayout root = (LinearLayout) mView;
                                        binding = new d(cancel, dateAsc, dateDesc, rg, sizeAsc, sizeDesc, line1, line2);
                                        // Turns off blankj screen adaptation on these resources
                                        // before the window is sized.
                                        AdaptScreenUtils.closeAdapt(this.getResources());
                                        Window dialogWindow = this.getDialog().getWindow();
                                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                        lp.width = ScreenUtils.getScreenWidth();
                                        lp.gravity = Gravity.BOTTOM;
                                        // Writing the params back applies full screen width and
                                        // bottom gravity.
                                        this.getDialog().getWindow().setAttributes(lp);
                                        // "extra.data" must be an exact FileSortOrder constant
                                        // name; valueOf throws IllegalArgumentException for an
                                        // unknown name and NullPointerException when the key is
                                        // missing.
                                        sortOrder = FileSortOrder.valueOf(getArguments().getString("extra.data"));
                                        // When the flag is absent it defaults to false, which
                                        // hides the size-related rows.
                                        boolean showSize = getArguments().getBoolean("extra.show.size", false);
                                        // The same four binding fields are toggled together. GONE
                                        // removes them from the layout entirely, so no blank space
                                        // is left, whereas INVISIBLE would keep their space.
                                        if (showSize) {
                                            ((RadioButton) binding.f).setVisibility(View.VISIBLE);
                                            ((RadioButton) binding.g).setVisibility(View.VISIBLE);
                                            ((View) binding.h).setVisibility(View.VISIBLE);
                                            ((View) binding.i).setVisibility(View.VISIBLE);
                                        } else {
                                            ((RadioButton) binding.f).setVisibility(View.GONE);
                                            ((RadioButton) binding.g).setVisibility(View.GONE);
                                            ((View) binding.h).setVisibility(View.GONE);
                                            ((View) binding.i).setVisibility(View.GONE);
                                        }
                                        // Preselection happens before the group listener is
                                        // attached, so restoring the initial order neither calls
                                        // onSort nor dismisses the dialog. An order outside these
                                        // four leaves no button checked.
                                        if (sortOrder == FileSortOrder.DATE_DESC) {
                                            ((RadioButton) binding.d_3).setChecked(true);
                                        } else if (sortOrder == FileSortOrder.DATE_ASC) {
                                            ((RadioButton) binding.c).setChecked(true);
                                        } else if (sortOrder == FileSortOrder.SIZE_DESC) {
                                            ((RadioButton) binding.g).setChecked(true);
                                        } else if (sortOrder == FileSortOrder.SIZE_ASC) {
                                            ((RadioButton) binding.f).setChecked(true);
                                        }
                                        ((RadioGroup) binding.e).setOnCheckedChangeListener((group, checkedId) -> {
                                            // Each radio id maps to one order; an id matching none
                                            // keeps the previous sortOrder. For example, tapping
                                            // size_asc sets SIZE_ASC, calls onSort(SIZE_ASC) and
                                            // then dismisses. RadioGroup reports only changes, so
                                            // tapping the already checked order does nothing and
                                            // the dialog stays open.
                                            if (checkedId == R.id.date_dsec) {
                                                sortOrder = FileSortOrder.DATE_DESC;
                                            } else if (checkedId == R.id.date_asc) {
                                                sortOrder = FileSortOrder.DATE_ASC;
                                            } else if (checkedId == R.id.size_desc) {
                                                sortOrder = FileSortOrder.SIZE_DESC;
                                            } else if (checkedId == R.id.size_asc) {
                                                sortOrder = FileSortOrder.SIZE_ASC;
                                            }
                                            // Without a listener, the new order is only stored in
                                            // sortOrder and the dialog still closes.
                                            if (sortCallback != null) {
                                                sortCallback.onSort(sortOrder);
                                            }
                                            // Dismissal comes after the callback, so the listener
                                            // runs while the dialog is still showing.
                                            dismiss();
                                        });
                                        ((TextView) binding.b).setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id whose view came back null, for example v_line2 if only the second
        // divider is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(mView.getResources().getResourceName(id)));
    }

    @Override
    public final String getFragmentTag() {
        return "FileSortDialog";
    }

    @Override
    public final void onClick(View v) {
        // Only the cancel view is routed here; it closes the dialog without calling onSort, so the
        // caller keeps its previous order.
        if (v.getId() == R.id.cancel) {
            this.dismiss();
        }
    }

    public void setOnClickListener(FileSortListener sortCallback) {
        this.sortCallback = sortCallback;
    }

    @Override
    public final boolean isWidthAdjustable() {
        return false;
    }
}
