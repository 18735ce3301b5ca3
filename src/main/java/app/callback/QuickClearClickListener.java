/*
 * Click handler for QuickClearActivity whose action code picks the behavior: codes 0 and 1 both
 * return through backToMaster, and any other code starts a clear. Before clearing, it checks the
 * large-file, old-screenshot, video and download groups for selected files. If any exist, a delete
 * confirmation TextDialog is shown with its buttons handled by a DialogActionListener; otherwise
 * onClearClicked runs at once.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;
import dialogs.DialogActionListener;
import model.FeatureGroup;

public final class QuickClearClickListener implements View.OnClickListener {

    public final int action;
    public final QuickClearActivity activity;

    public QuickClearClickListener(QuickClearActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuickClearActivity quickClearActivity = this.activity;
        switch (this.action) {
            case 0:
                int unsetValue = QuickClearActivity.UNSET_VALUE;
                quickClearActivity.backToMaster();
                return;
            case 1:
                int unsetValue2 = QuickClearActivity.UNSET_VALUE;
                quickClearActivity.backToMaster();
                return;
            default:
                // Only selected files of these groups need a delete confirmation
                boolean hasSelection = false;
                // The scan does not stop at the first hit. Groups with null files are skipped, and
                // other groups, such as app cache, never trigger the dialog.
                for (FeatureGroup featureGroup : quickClearActivity.adapter.groups) {
                    if (featureGroup.feature.getId() == FeatureID.BIG || featureGroup.feature.getId() == FeatureID.Old_Screenshot || featureGroup.feature.getId() == FeatureID.Video || featureGroup.feature.getId() == FeatureID.Download) {
                        if (featureGroup.files != null) {
                            for (FileElement fileElement : featureGroup.files) {
                                if (fileElement.isSelected()) {
                                    hasSelection = true;
                                }
                            }
                        }
                    }
                }
                if (hasSelection) {
                    TextDialog textDialog = new TextDialog();
                    Bundle bundle = new Bundle();
                    // The dialog's title, description, cancel and confirm strings travel as one
                    // TextDialogVO under the "extra.data" key of its arguments.
                    bundle.putParcelable("extra.data", new TextDialogVO(quickClearActivity.getString(R.string.delete_file_title), quickClearActivity.getString(R.string.delete_file_desc), quickClearActivity.getString(R.string.cancel), quickClearActivity.getString(R.string.delete_confirm)));
                    textDialog.setArguments(bundle);
                    // With a selection, onClearClicked is not called here. Button handling goes to
                    // a DialogActionListener built with code 4, the activity and this dialog.
                    textDialog.setOnClickListener(new DialogActionListener(4, quickClearActivity, textDialog));
                    textDialog.showSafely(quickClearActivity);
                    return;
                }
                // Reached only when none of the four group types has a selected file.
                quickClearActivity.onClearClicked();
                return;
        }
    }
}
