/*
 * Turns a list of scanned app entries into the file rows of one FeatureGroup on
 * QuickClearActivity. Each listed app becomes a FileElement flagged as an app, and its cache size
 * is added to the group total. The group's selection state is copied onto every row. On each
 * change the group's files and sizes are replaced as a whole, loading is cleared, and then the
 * adapter and the clear summary are refreshed in that order.
 */
package app.callback;

import android.text.format.Formatter;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import model.FeatureGroup;
import feature.CacheFeatureConfig;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.Utils;

public final class AppCacheObserver implements Observer {

    public final QuickClearActivity activity;
    public final long startTime;
    public final FeatureGroup group;

    public AppCacheObserver(QuickClearActivity activity, long startTime, FeatureGroup group) {
        this.activity = activity;
        this.startTime = startTime;
        this.group = group;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a List of AppElement, since the loop below reads it as one.
        List<AppElement> list = (List) obj;
        int unsetValue = QuickClearActivity.UNSET_VALUE;
        QuickClearActivity quickClearActivity = this.activity;
        ArrayList arrayList = new ArrayList();
        long start = startTime;
        FeatureGroup featureGroup = this.group;
        long cacheTotal = 0;
        // App caches are listed only once ten minutes have passed since startTime
        if (start + 600000 < System.currentTimeMillis()) {
            for (AppElement appElement : list) {
                // The entry whose package equals Utils.getApp()'s package name is neither listed nor
                // counted.
                if (!Utils.getApp().getPackageName().equals(appElement.getPackageName())) {
                    cacheTotal += appElement.getCacheSize();
                    FileElement fileElement = new FileElement();
                    fileElement.setApp(true);
                    fileElement.setPackageName(appElement.getPackageName());
                    fileElement.setName(appElement.getName());
                    fileElement.setSize(appElement.getCacheSize());
                    // Rows inherit the group's selection, so a selected group yields rows that are
                    // all selected.
                    if (featureGroup.selected) {
                        fileElement.setSelected(true);
                    }
                    arrayList.add(fileElement);
                }
            }
        }
        // Files and total are replaced even when the time check skipped the loop, which leaves an
        // empty list and 0.
        featureGroup.files = arrayList;
        featureGroup.totalSize = cacheTotal;
        // With every row selected, the selected size equals the whole total and the count equals
        // the row count. For example, caches of 10 MB and 30 MB give 40 MB and 2. An unselected
        // group keeps its previous selectedSize and selectedCount.
        if (featureGroup.selected) {
            featureGroup.selectedSize = cacheTotal;
            featureGroup.selectedCount = arrayList.size();
            String formatFileSize = Formatter.formatFileSize(quickClearActivity, cacheTotal);
            String formatFileSize2 = Formatter.formatFileSize(quickClearActivity, featureGroup.totalSize);
            int size = arrayList.size();
            arrayList.size();
            quickClearActivity.getString(R.string.item_file);
        } else {
            String formatFileSize3 = Formatter.formatFileSize(quickClearActivity, cacheTotal);
            int size2 = arrayList.size();
            quickClearActivity.getString(R.string.item_file);
        }
        featureGroup.loading = false;
        if (!CacheFeatureConfig.isAvailable()) {
            quickClearActivity.getString(R.string.tap_to_count);
        }
        quickClearActivity.adapter.notifyDataSetChanged();
        // Runs only after the group's fields are written and the adapter has been notified.
        quickClearActivity.updateClearSummary();
    }
}
