/*
 * Radio-group listener shared by three screens, with the target's type fixed by mode: 0 expects a
 * FeedbackActivity, 1 a DeepCleanOptionDialog, and anything else a FileSortDialog. A target of the
 * wrong type fails with ClassCastException at the cast.
 */
package app.callback;

import android.widget.EditText;
import android.widget.RadioGroup;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.FeedbackActivity;
import c.plus.plan.clean.ui.view.DeepCleanOptionDialog;
import c.plus.plan.clean.ui.view.FileSortDialog;

import o2.FileSortListener;

import app.clean.FileSortOrder;

public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;

    /**
     * Held as Object and cast inside each branch according to mode.
     */
    public final Object target;

    public OptionCheckedListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // The free-text field is VISIBLE (0) only while the fifth option is checked and
                // GONE (8) otherwise. This matches FeedbackClickListener, which reads the text
                // only for that option.
                if (i == R.id.option5) {
                    ((EditText) ((FeedbackActivity) obj).binding.poly).setVisibility(0);
                    return;
                } else {
                    ((EditText) ((FeedbackActivity) obj).binding.poly).setVisibility(8);
                    return;
                }
            case 1:
                if (i == R.id.all) {
                    DeepCleanOptionDialog dialog = (DeepCleanOptionDialog) obj;
                    FeatureID imageFeature = FeatureID.Image;
                    dialog.getClass();
                } else if (i == R.id.system) {
                    DeepCleanOptionDialog dialog = (DeepCleanOptionDialog) obj;
                    FeatureID imageFeature = FeatureID.Image;
                    dialog.getClass();
                } else if (i == R.id.installed) {
                    DeepCleanOptionDialog dialog = (DeepCleanOptionDialog) obj;
                    FeatureID imageFeature = FeatureID.Image;
                    dialog.getClass();
                }
                ((DeepCleanOptionDialog) obj).getClass();
                return;
            default:
                // Each known sort id sets the dialog's sortOrder; an unknown id leaves the
                // previous order in place.
                if (i == R.id.date_dsec) {
                    FileSortDialog fileSortDialog = (FileSortDialog) obj;
                    fileSortDialog.sortOrder = FileSortOrder.DATE_DESC;
                } else if (i == R.id.date_asc) {
                    FileSortDialog fileSortDialog = (FileSortDialog) obj;
                    fileSortDialog.sortOrder = FileSortOrder.DATE_ASC;
                } else if (i == R.id.size_desc) {
                    FileSortDialog fileSortDialog = (FileSortDialog) obj;
                    fileSortDialog.sortOrder = FileSortOrder.SIZE_DESC;
                } else if (i == R.id.size_asc) {
                    FileSortDialog fileSortDialog = (FileSortDialog) obj;
                    fileSortDialog.sortOrder = FileSortOrder.SIZE_ASC;
                }
                // The callback runs after every check change, including one with an unknown id,
                // and receives the current sortOrder. With no callback set, the new order is only
                // kept on the dialog.
                FileSortListener callback = ((FileSortDialog) obj).sortCallback;
                if (callback != null) {
                    callback.onSort(((FileSortDialog) obj).sortOrder);
                    return;
                }
                return;
        }
    }
}
