/*
 * Serves many scanner-screen buttons through one listener, with action choosing what a click does.
 * The actions cover deleting the selected files, first asking for storage permission when any
 * entry is an app. Others set every entry's selection from the master checkbox, go back, open the
 * result screen now or after a delay, start the rule scan, and show the scan-rule dialog. Each
 * action reads and changes the ScannerActivity's bindings, files list and adapter.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.ScannerActivity;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import java.util.Iterator;

import app.clean.list.FileElementAdapter;
import app.clean2.ScanTask;
import app.misc.CompositeHandler;
import prefs.PrefsUtil;
import util.ResultLiveData;
import com.blankj.utilcode.util.ThreadUtils;

public final class ScannerClickListener
        implements View.OnClickListener
{

    public final int action;
    public final ScannerActivity activity;

    public ScannerClickListener(ScannerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScannerActivity scannerActivity = this.activity;
        switch (this.action) {
            default:
                // The first app entry found triggers a READ_EXTERNAL_STORAGE request handled by
                // CompositeHandler kind 20, and the click ends there. Files are deleted here only
                // when the list holds no app entries.
                Iterator appIterator = scannerActivity.files.iterator();
                while (appIterator.hasNext()) {
                    FileElement fileElement = (FileElement) appIterator.next();
                    if (fileElement.isApp()) {
                        com.blankj.utilcode.util.r_2 permissionHelper = com.blankj.utilcode.util.r_2.d("android.permission.READ_EXTERNAL_STORAGE");
                        CompositeHandler callback = new CompositeHandler(scannerActivity, 20);
                        permissionHelper.b = callback;
                        permissionHelper.e();
                        return;
                    }
                }
                scannerActivity.deleteFiles(true);
                return;
            case 0:
                Iterator selectIterator = scannerActivity.files.iterator();
                while (true) {
                    boolean checked = true;
                    if (!selectIterator.hasNext()) break;
                    FileElement fileElement = (FileElement) selectIterator.next();
                    // The checkbox is read once per entry. Every entry ends with the same
                    // selection, and an empty list changes nothing.
                    if (!scannerActivity.binding.checkBox.isChecked()) {
                        checked = false;
                    }
                    fileElement.setSelected(checked);
                }
                FileElementAdapter fileElementAdapter = scannerActivity.adapter;
                fileElementAdapter.notifyDataSetChanged();
                // The adapter is refreshed before the selected count is recomputed.
                scannerActivity.updateSelectedCount();
                return;
            case 1:
                // Actions 1 and 2 both return to the main screen.
                int backNone = ScannerActivity.NONE;
                scannerActivity.backToMaster();
                return;
            case 2:
                int closeNone = ScannerActivity.NONE;
                scannerActivity.backToMaster();
                return;
            case 3:
                ScannerActivity.openResult(scannerActivity);
                return;
            case 4:
                scannerActivity.binding.layoutTwo.setVisibility(8);
                scannerActivity.binding.rightLayout.setVisibility(0);
                // The preference records that the rule panel was shown.
                PrefsUtil.putBoolean("scan.rule.show", true);
                scannerActivity.viewModel.getClass();
                ResultLiveData ruleData = new ResultLiveData();
                // ScanTask kind 7 runs on an IO thread, and its Boolean result goes to
                // ScanProgressObserver kind 1, which calls onDatabaseReady.
                ThreadUtils.executeByIo(new ScanTask(ruleData, 7));
                ruleData.observe(scannerActivity, new ScanProgressObserver(scannerActivity, 1));
                return;
            case 6:
                // Shows the top container, then opens the result screen after 1500 ms, as when a
                // scan finds nothing.
                scannerActivity.binding.topContainer.setVisibility(0);
                ActionRunnable openResult = new ActionRunnable(scannerActivity, 1);
                long delay = 1500L;
                ThreadUtils.runOnUiThreadDelayed(openResult, delay);
                return;
            case 5:
                int dialogNone = ScannerActivity.NONE;
                scannerActivity.getClass();
                TextDialog dialog = new TextDialog();
                Bundle bundle = new Bundle();
                // The dialog gets only a message and a button label, with title and second button
                // left null.
                TextDialogVO dialogData = new TextDialogVO(null, scannerActivity.getString(R.string.scan_rule), null,
                        scannerActivity.getString(R.string.know));
                bundle.putParcelable("extra.data", dialogData);
                dialog.setArguments(bundle);
                // The dialog's click listener is a CompositeHandler of kind 19 bound to the dialog
                // itself.
                CompositeHandler dismissHandler = new CompositeHandler(dialog, 19);
                dialog.setOnClickListener(dismissHandler);
                dialog.showSafely(scannerActivity);
        }
    }
}
