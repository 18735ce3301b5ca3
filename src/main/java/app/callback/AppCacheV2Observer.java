/*
 * Fills one FeatureGroup of QuickClearV2Activity with app cache rows from the observed list, as
 * the first version does, but selects only rows whose cache size is above zero and recomputes the
 * group's selected flag from them. Each call increments pendingCount, marks the group loaded,
 * refreshes only the adapter row at position and calls selectAllFiles. When pendingCount equals
 * the feature count, an ActivityRefreshTask is posted to the UI thread.
 */
package app.callback;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import model.FeatureGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public final class AppCacheV2Observer implements Observer {

    public final QuickClearV2Activity activity;
    public final AtomicInteger pendingCount;
    public final long startTime;
    public final FeatureGroup group;
    public final int position;

    public AppCacheV2Observer(QuickClearV2Activity quickClearV2Activity, AtomicInteger atomicInteger, long startTime, FeatureGroup featureGroup, int position) {
        this.activity = quickClearV2Activity;
        this.pendingCount = atomicInteger;
        this.startTime = startTime;
        this.group = featureGroup;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        List<AppElement> list = (List) obj;
        QuickClearV2Activity quickClearV2Activity = this.activity;
        AtomicInteger atomicInteger = this.pendingCount;
        // Incremented before any other work, so the count reflects every call received, even when
        // the time check skips the list.
        atomicInteger.getAndIncrement();
        ArrayList arrayList = new ArrayList();
        long start = startTime;
        FeatureGroup featureGroup = this.group;
        long cacheTotal = 0;
        boolean anySelected = false;
        // App caches are listed only once ten minutes have passed since startTime
        if (start + 600000 < System.currentTimeMillis()) {
            for (AppElement appElement : list) {
                if (!Utils.getApp().getPackageName().equals(appElement.getPackageName())) {
                    long cacheSize = appElement.getCacheSize();
                    cacheTotal += cacheSize;
                    FileElement fileElement = new FileElement();
                    fileElement.setApp(true);
                    fileElement.setPackageName(appElement.getPackageName());
                    fileElement.setName(appElement.getName());
                    fileElement.setSize(appElement.getCacheSize());
                    // A zero-size entry is listed but left unselected, and no row is selected
                    // unless the group already was.
                    if (appElement.getCacheSize() > 0 && featureGroup.selected) {
                        anySelected = true;
                        fileElement.setSelected(true);
                    }
                    arrayList.add(fileElement);
                }
            }
        }
        featureGroup.files = arrayList;
        featureGroup.totalSize = cacheTotal;
        // The group stays selected only if at least one row was selected. A selected group whose
        // apps all report 0 bytes, or whose list is empty, becomes unselected here.
        featureGroup.selected = anySelected;
        // When the group ends up unselected, its previous selectedSize and selectedCount are left
        // as they were.
        if (featureGroup.selected) {
            featureGroup.selectedSize = cacheTotal;
            featureGroup.selectedCount = arrayList.size();
        }
        featureGroup.loaded = true;
        // Only the row at position is redrawn, and this happens before selectAllFiles runs.
        quickClearV2Activity.adapter.notifyItemChanged(position);
        quickClearV2Activity.selectAllFiles();
        // This fires once every group has been scanned: this observer exists only with usage
        // access, when the app cache group is scanned too. Action 0 and 1000L are handed to
        // ThreadUtils.runOnUiThreadDelayed.
        if (atomicInteger.get() == quickClearV2Activity.viewModel.getFeatures().size()) {
            ThreadUtils.runOnUiThreadDelayed(new ActivityRefreshTask(quickClearV2Activity, 0), 1000L);
        }
    }
}
