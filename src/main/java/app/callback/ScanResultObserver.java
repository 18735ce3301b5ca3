/*
 * Each instance handles one group's scan result: files with a positive size are kept, summed and
 * marked selected when the group is, and the group's row at position is refreshed. Every result
 * increments the AtomicInteger, and when the count reaches the expected number of groups a UI task
 * is posted one second later. Type 0 serves the large file screen; any other type serves the
 * second quick clear screen.
 */
package app.callback;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.BaseSplashAdActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import feature.CacheFeatureConfig;
import model.FeatureGroup;

import app.runtime.ActivityDelayRunnable;
import com.blankj.utilcode.util.ThreadUtils;

public final class ScanResultObserver implements Observer {

    public final int type;
    public final BaseSplashAdActivity activity;
    /**
     * Counts finished results, not files; comparing it with the group count works only when all
     * observers of one screen share the same instance.
     */
    public final AtomicInteger counter;
    public final FeatureGroup group;
    public final int position;

    public ScanResultObserver(BaseSplashAdActivity activity, AtomicInteger counter, FeatureGroup group, int position, int type) {
        this.type = type;
        this.activity = activity;
        this.counter = counter;
        this.group = group;
        this.position = position;
    }

    @Override
    public final void onChanged(Object value) {
        int position = this.position;
        FeatureGroup state = this.group;
        AtomicInteger counter = this.counter;
        BaseSplashAdActivity context = this.activity;
        switch (type) {
            case 0:
                onLargeFilesScanned((LargeFileActivity) context, counter, (List<FileElement>) value, state, position);
                return;
            default:
                onQuickClearFilesScanned((QuickClearV2Activity) context, counter, (List<FileElement>) value, state, position);
                return;
        }
    }

    /**
     * 描述：计算选择列表并显示
     */
    private void onLargeFilesScanned(LargeFileActivity context, AtomicInteger scanCount, List<FileElement> files, FeatureGroup state, int position) {
        // Counted first, so a group with no files still counts as finished.
        scanCount.getAndIncrement();
        long totalSize = 0;
        boolean anySelected = false;
        List<FileElement> resultFiles = new ArrayList<>();
        for (FileElement file : files) {
            if (file.getSize() > 0) {
                if (state.selected) {//上一级的选中状态决定本级状态
                    file.setSelected(true);
                    anySelected = true;
                }
                totalSize += file.getSize();
                resultFiles.add(file);
            }
        }
        //设置数据
        state.files = resultFiles;
        state.totalSize = totalSize;
        // The group stays selected only if some kept file was selected; a selected group whose
        // files all have size 0 becomes unselected, and its selected totals are left as they were.
        state.selected = anySelected;
        //更新界面
        if (anySelected) {
            state.selectedSize = totalSize;
            state.selectedCount = resultFiles.size();
        }
        state.loaded = true;

        context.adapter.notifyItemChanged(position);
        //检查是否所有数据均已加载完成
        if (scanCount.get() == context.featureModel.getFeatures().size()) {
            ThreadUtils.runOnUiThreadDelayed(new ActivityDelayRunnable(context, 29), 1000L);//最后一个加载完成
        }
    }

    /**
     * 描述：计算选择列表并显示
     */
    private void onQuickClearFilesScanned(QuickClearV2Activity context, AtomicInteger scanCount, List<FileElement> files, FeatureGroup state, int position) {
        scanCount.getAndIncrement();
        long totalSize = 0;
        boolean anySelected = false;
        List<FileElement> resultFiles = new ArrayList<>();
        for (FileElement file : files) {
            if (file.getSize() > 0) {
                if (state.selected) {//上一级的选中状态决定本级状态
                    file.setSelected(true);
                    anySelected = true;
                }
                totalSize += file.getSize();
                resultFiles.add(file);
            }
        }
        //设置数据
        state.files = resultFiles;
        state.totalSize = totalSize;
        //更新界面
        if (state.selected) {
            state.selectedSize = totalSize;
            state.selectedCount = resultFiles.size();
        }
        state.loaded = true;
        state.selected = anySelected;

        context.adapter.notifyItemChanged(position);
        //检查是否所有数据均已加载完成; the app cache group is scanned only with usage access
        if (scanCount.get() == context.viewModel.getFeatures().size() - (CacheFeatureConfig.hasUsageAccess() ? 0 : 1)) {
            ThreadUtils.runOnUiThreadDelayed(new ActivityRefreshTask(context, 1), 1000L);//最后一个加载完成
        }
    }
}
