/*
 * Observes the first, app-level scan stage on the scanner screen and then starts the second stage.
 * Each update stores the current time under "antivirus.scan.at". While running, it shows the
 * current app's name and icon, looked up through the path-to-package map, and a progress value
 * based on the scanned set's size. When finished, it adds each found file as a selected app
 * FileElement. It then starts a file scan of external storage on an IO thread, with a new LiveData
 * observed by ScanProgressObserver kind 0.
 */
package app.callback;

import android.os.Environment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.ScannerActivity;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

import app.clean2.FeatureLoadTask;
import prefs.PrefsUtil;
import model.ClearSummary;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.AppUtils;

public final class ScanResultObserver2
        implements Observer {
    public final ScannerActivity activity;
    /**
     * Maps a file path to its package name. It is used both for labels during progress and for
     * building entries on finish.
     */
    public final HashMap pathToPackageMap;
    /**
     * Only its size is read, as the progress denominator.
     */
    public final HashSet scannedFiles;

    public ScanResultObserver2(ScannerActivity scannerActivity, HashMap hashMap, HashSet hashSet) {
        this.activity = scannerActivity;
        this.pathToPackageMap = hashMap;
        this.scannedFiles = hashSet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ClearSummary clearSummary = (ClearSummary) obj;
        int none = ScannerActivity.NONE;
        ScannerActivity scannerActivity = this.activity;
        scannerActivity.getClass();
        // The time is rewritten on every update, progress ones included, so the stored value is
        // the time of the latest update.
        PrefsUtil.putLong(System.currentTimeMillis(), "antivirus.scan.at");
        if (clearSummary.finished) {
            scannerActivity.binding.closeAnimation.setVisibility(8);
            scannerActivity.binding.iconAnimation.setVisibility(0);
            scannerActivity.binding.progressBar.setProgress(100);
            HashSet<File> hashSet = clearSummary.files;
            HashMap hashMap = this.pathToPackageMap;
            if (hashSet != null) {
                for (File file : hashSet) {
                    // A path missing from the map gives a null package name, which is then passed
                    // to AppUtils and stored on the element.
                    String str = (String) hashMap.get(file.getPath());
                    FileElement element = new FileElement();
                    element.setApp(true);
                    element.setName(AppUtils.getAppName(str));
                    element.setPath(file.getPath());
                    element.setSize(file.length());
                    element.setPackageName(str);
                    element.setSelected(true);
                    scannerActivity.files.add(element);
                }
            }
            // The second stage scans only the external storage root.
            HashSet hashSet2 = new HashSet();
            hashSet2.add(Environment.getExternalStorageDirectory());
            scannerActivity.binding.imageFour.setImageDrawable(null);
            scannerActivity.binding.textTwo.setText(scannerActivity.getString(R.string.loading_scanner_file_count));
            scannerActivity.binding.loadingAnimation.setVisibility(0);
            scannerActivity.viewModel.getClass();
            // The LiveData is created here, not taken from the view model, and is observed with
            // the activity as lifecycle owner.
            MutableLiveData liveData = new MutableLiveData();
            ThreadUtils.executeByIo(new FeatureLoadTask(hashSet2, new ClearSummary(), liveData));
            liveData.observe(scannerActivity, new ScanProgressObserver(scannerActivity, 0));
            return;
        }
        File file2 = clearSummary.currentFile;
        if (file2 != null) {
            String str2 = (String) this.pathToPackageMap.get(file2.getPath());
            scannerActivity.binding.textTwo.setText(AppUtils.getAppName(str2));
            scannerActivity.binding.imageFour.setImageDrawable(AppUtils.getAppIcon(str2));
            // Example: 3 processed of 12 scanned gives 300 / 12 = 25.
            scannerActivity.binding.progressBar.setProgress((clearSummary.processed * 100) / this.scannedFiles.size());
        }
    }
}
