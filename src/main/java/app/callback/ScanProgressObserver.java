/*
 * Observes scanner LiveData for the scanner screen, with kind choosing the handling. Kind 0 takes
 * ClearSummary updates. While a scan runs, it shows the current path and a percentage. When the
 * scan finishes, it turns each found file into a selected FileElement, appends it to the
 * activity's files and refreshes the list and count. It then shows the results panel, or opens the
 * result screen after 1.5 s when nothing was found. Any other kind passes a Boolean to
 * ScannerActivity.onDatabaseReady.
 */
package app.callback;

import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.ScannerActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import app.clean.CleanScanner;
import app.clean.list.FileElementAdapter;
import model.ClearSummary;
import com.blankj.utilcode.util.ThreadUtils;

public final class ScanProgressObserver
        implements Observer
{

    /**
     * 0 handles ClearSummary progress, and any other value expects a Boolean.
     */
    public final int kind;
    public final ScannerActivity activity;

    public ScanProgressObserver(ScannerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Object object = value;
        ScannerActivity scannerActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            default:
                ScannerActivity.onDatabaseReady(scannerActivity, (Boolean) object);
                return;
            case 0:
                ClearSummary clearSummary = (ClearSummary) object;
                int none = ScannerActivity.NONE;
                scannerActivity.getClass();
                if (clearSummary.finished) {
                    boolean selected = true;
                    android.view.View scanPanel = scannerActivity.binding.loadingAnimation;
                    int gone = 8;
                    // 8 hides the loading animation and 0 shows the success one. The bar is forced
                    // to 100 on finish whatever the last percentage was.
                    scanPanel.setVisibility(gone);

                    android.view.View donePanel = scannerActivity.binding.successAnimation;
                    int visible = 0;
                    donePanel.setVisibility(visible);

                    ProgressBar progressBar = scannerActivity.binding.scanProgress;
                    int full = 100;
                    progressBar.setProgress(full);

                    HashSet hashSet = clearSummary.files;
                    // A null file set adds no entries, but the panels and the count are still
                    // updated.
                    if (hashSet != null) {
                        Iterator fileIterator = hashSet.iterator();
                        while (fileIterator.hasNext()) {
                            File file = (File) fileIterator.next();
                            FileElement fileElement = CleanScanner.toFileElement(file);

                            // Every found file starts selected.
                            fileElement.setSelected(selected);

                            // Entries are appended to files, so anything already in the list
                            // stays.
                            scannerActivity.files.add(fileElement);
                        }
                    }

                    FileElementAdapter fileElementAdapter = scannerActivity.adapter;
                    // The adapter is given the same list object as files, so later changes to
                    // files show up after the next notify.
                    fileElementAdapter.items = scannerActivity.files;
                    fileElementAdapter.notifyDataSetChanged();

                    TextView countText = scannerActivity.binding.titleText;
                    int count = scannerActivity.files.size();
                    String string = String.valueOf(count);
                    countText.setText(string);

                    scannerActivity.binding.layoutThree.setVisibility(visible);
                    // Results are shown only when the list, including any earlier entries, is
                    // non-empty.
                    if (scannerActivity.files.size() > 0) {
                        scannerActivity.binding.middleContainer.setVisibility(visible);

                        TextView statusText = scannerActivity.binding.textThree;
                        int titleRes = R.string.suspicious_file;
                        String title = scannerActivity.getString(titleRes);
                        statusText.setText(title);

                        TextView statusText2 = scannerActivity.binding.textThree;
                        Resources resources = scannerActivity.getResources();
                        int colorRes = R.color.red_200;
                        int color = resources.getColor(colorRes);
                        statusText2.setTextColor(color);

                        RecyclerView recyclerView = scannerActivity.binding.listView;
                        recyclerView.setVisibility(visible);

                        android.view.View bottomBar = scannerActivity.binding.bottomContainer;
                        bottomBar.setVisibility(visible);

                        scannerActivity.binding.leftLayout.setVisibility(visible);

                        LinearLayout scanningPanel = scannerActivity.binding.rightLayout;
                        scanningPanel.setVisibility(gone);
                    } else {
                        // With no files, ActionRunnable kind 1 opens the result screen 1500 ms
                        // later on the UI thread.
                        ActionRunnable openResult = new ActionRunnable(scannerActivity, 1);
                        long delay = 1500L;
                        scannerActivity.binding.topContainer.setVisibility(visible);

                        ThreadUtils.runOnUiThreadDelayed(openResult, delay);
                    }

                    // The selected count is refreshed on finish in both branches.
                    scannerActivity.updateSelectedCount();
                } else {
                    File currentFile = clearSummary.currentFile;
                    if (currentFile != null) {
                        String path = currentFile.getPath();
                        scannerActivity.binding.textTwo.setText(path);
                    }
                    int total = clearSummary.total;
                    // A total of 0 skips the update and avoids a divide by zero. Example: 37 of
                    // 120 gives 3700 / 120 = 30, using integer division.
                    if (total > 0) {
                        int processed = clearSummary.processed;
                        int scaled = processed * 100;
                        int percent = scaled / total;
                        scannerActivity.binding.scanProgress.setProgress(percent);
                    }
                }
        }
    }

}
