/*
 * Recomputes the scanner's list after a Boolean LiveData update. It keeps app entries, unless
 * skipApps is set, and any unselected entry. If nothing is kept, it opens the result screen 1.5 s
 * later and leaves the list unchanged. Otherwise it marks the status text with the suspicious-file
 * title in red, shows the kept count, and replaces both the activity's files and the adapter's
 * items with the kept list.
 */
package app.callback;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.ScannerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.clean.list.FileElementAdapter;
import com.blankj.utilcode.util.ThreadUtils;

public final class SuspiciousFilesObserver
        implements Observer
{

    /**
     * When true, app entries are kept only if they are unselected, like any other file.
     */
    public final boolean skipApps;
    public final ScannerActivity activity;

    public SuspiciousFilesObserver(ScannerActivity activity, boolean skipApps) {
        this.activity = activity;
        this.skipApps = skipApps;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList remaining;
        Object object = value;
        Boolean result = (Boolean) object;
        int none = ScannerActivity.NONE;
        ScannerActivity scannerActivity = this.activity;
        scannerActivity.getClass();
        ArrayList suspicious = new ArrayList();
        Iterator fileIterator = scannerActivity.files.iterator();
        ArrayList collected = suspicious;
        while (fileIterator.hasNext()) {
            FileElement fileElement = (FileElement) fileIterator.next();
            // Apps are kept unless skipApps is set, and unselected files are always kept. Each
            // entry is added at most once.
            if (fileElement.isApp() && (!this.skipApps)) {
                collected.add(fileElement);
            } else if (!fileElement.isSelected()) {
                collected.add(fileElement);
            }
        }
        remaining = suspicious;
        int size = remaining.size();
        // With nothing kept, activity.files and the adapter keep their old contents.
        if (size == 0) {
            ActionRunnable openResult = new ActionRunnable(scannerActivity, 1);
            long delay = 1500L;
            ThreadUtils.runOnUiThreadDelayed(openResult, delay);
        } else {
            TextView statusText = scannerActivity.binding.textThree;
            Resources resources = scannerActivity.getResources();
            int colorRes = R.color.red_200;
            int color = resources.getColor(colorRes);
            statusText.setTextColor(color);
            // Example: 3 kept entries show "3".
            String string = String.valueOf(remaining.size());

            scannerActivity.binding.middleContainer.setVisibility(0);

            TextView statusText2 = scannerActivity.binding.textThree;
            int titleRes = R.string.suspicious_file;
            String title = scannerActivity.getString(titleRes);
            statusText2.setText(title);
            FileElementAdapter fileElementAdapter = scannerActivity.adapter;
            ArrayList items = suspicious;
            fileElementAdapter.items = items;

            // The activity and the adapter now share the new list, and the old one is dropped.
            scannerActivity.files = items;
            // The count is the size of the kept list.
            scannerActivity.binding.titleText.setText(string);
            FileElementAdapter fileElementAdapter2 = scannerActivity.adapter;
            fileElementAdapter2.notifyDataSetChanged();
            scannerActivity.updateSelectedCount();
        }
    }
}
