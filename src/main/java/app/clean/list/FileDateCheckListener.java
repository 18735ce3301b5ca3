/*
 * Copies a date header's checkbox state onto the date and every file under it. It refreshes each
 * file row in the nested adapter and reports each changed file to the outer adapter's select
 * listener.
 */
package app.clean.list;

import android.view.View;

import c.plus.plan.clean.entity.FileDate;
import c.plus.plan.clean.entity.FileElement;

import java.util.List;


public final class FileDateCheckListener implements View.OnClickListener {
    public final FileDateAdapter holder;
    public final FileDate fileDate;
    public final FileDateHolder dateHolder;

    public FileDateCheckListener(FileDateAdapter holder, FileDateHolder dateHolder, FileDate fileDate) {
        this.holder = holder;
        this.dateHolder = dateHolder;
        this.fileDate = fileDate;
    }

    @Override
    public void onClick(View v) {
        // The checkbox has already toggled by the time onClick runs, so its current state is the
        // new selection.
        boolean checked = dateHolder.binding.checkBox.isChecked();
        fileDate.setSelected(checked);

        int cc = 0;
        List<FileElement> fes = fileDate.getFileElementList();
        for (FileElement element : fes) {
            element.setSelected(checked);
            // cc follows list order, so row positions in fileAdapter must match the order of
            // getFileElementList.
            dateHolder.fileAdapter.notifyItemChanged(cc);
            cc++;
            // Each file is reported one at a time.
            FileSelectListener selectListener = holder.checkedListener;
            if (selectListener != null) {
                selectListener.onFileSelected(checked, element);
            }
        }
    }
}
