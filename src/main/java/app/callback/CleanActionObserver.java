/*
 * LiveData observer whose type picks one of four handlers; target and extra are cast per type, so
 * they must be built in the pairs shown in onChanged. Types 0 and 1 finish a delete on the file
 * screens, type 2 turns a loaded file list into a quick clear group, and any other type copies a
 * loaded feature size into the battery list.
 */
package app.callback;

import android.text.format.Formatter;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.clean.ui.fragment.BatteryFragment;
import c.plus.plan.clean.ui.view.DeleteDialog;

import events.CacheClearedEvent;

import holder.ActivityHolder;

import java.util.ArrayList;
import java.util.List;

import model.FeatureGroup;

public final class CleanActionObserver implements Observer {

    public final int type;
    public final Object target;
    public final Object extra;

    public CleanActionObserver(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        Object extra = this.extra;
        Object target = this.target;
        // The two delete handlers ignore the observed value; only types 2 and up read it.
        switch (type) {
            case 0:
                onFilesDeleted((ActivityHolder) target, (DeleteDialog) extra);
                break;
            case 1:
                onFileListDeleted((ActivityHolder) target, (DeleteDialog) extra);
                break;
            case 2:
                onClearFilesLoaded((QuickClearActivity) target, (FeatureGroup) extra, (List<FileElement>) value);
                break;
            default:
                onFeatureLoaded((BatteryFragment) target, (Feature) extra, (Feature) value);
                break;
        }
    }

    /**
     * 描述：删除完成后清空选中项并刷新
     */
    private void onFilesDeleted(ActivityHolder activityHolder, DeleteDialog deleteDialog) {
        deleteDialog.dismissQuietly();
        FileActivity activity = (FileActivity) activityHolder.activity;
        activity.viewModel.cache.clear();
        // The event is posted after the cache is cleared, and the selection summary is refreshed
        // last.
        EventBus.getDefault().post(new CacheClearedEvent());
        activity.updateSelectInfo();
    }

    /**
     * 描述：移除已删除的文件，刷新界面
     */
    private void onFileListDeleted(ActivityHolder activityHolder, DeleteDialog deleteDialog) {
        deleteDialog.dismissQuietly();
        //刷新列表
        List<FileElement> filterFiles = new ArrayList();
        FileListActivity activity = (FileListActivity) activityHolder.activity;
        for (FileElement file : (List<FileElement>) activity.fileList) {
            if (!file.isSelected()) {
                filterFiles.add(file);
            }
        }
        activity.fileList = filterFiles;
        activity.sortFiles();
        activity.adapter.notifyDataSetChanged();

        // Cleared only after the list is rebuilt, because the filter reads each file's own
        // selected flag and not the cache.
        activity.viewModel.cache.clear();
        activity.updateSelectInfo();
    }

    /**
     * 描述：计算选择列表并显示
     */
    private void onClearFilesLoaded(QuickClearActivity context, FeatureGroup state, List<FileElement> files) {
        long totalSize = 0;
        List<FileElement> resultFiles = new ArrayList<>();
        for (FileElement file : files) {
            // Zero-size files are dropped; sizes 0, 100 and 300 keep two files with totalSize 400,
            // all marked selected when the group is.
            if (file.getSize() > 0) {
                if (state.selected) {
                    file.setSelected(true);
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
            // A selected group counts every kept file as selected, so the selected size and count
            // equal the totals.
            state.selectedSize = totalSize;
            state.selectedCount = resultFiles.size();
            String clearSize = Formatter.formatFileSize(context, totalSize);
            String selectSize = Formatter.formatFileSize(context, totalSize);
            int selectedCount = resultFiles.size();
            int count = resultFiles.size();
            String clearName = context.getString(R.string.item_file);
        } else {
            String selectSize = Formatter.formatFileSize(context, totalSize);
            int count = resultFiles.size();
            String name = context.getString(R.string.item_file);
        }
        // Loading is cleared before the adapter and summary refresh, so both see the final state.
        state.loading = false;

        context.adapter.notifyDataSetChanged();
        context.updateClearSummary();
    }

    /**
     * 描述：更新功能项的大小
     */
    private void onFeatureLoaded(BatteryFragment context, Feature state, Feature result) {
        long totalSize = result.getSize();
        // Only the size moves from the loaded feature to the listed one; its other fields stay as
        // they were.
        state.setSize(totalSize);//仅更新总计结果
        context.adapter.notifyDataSetChanged();
    }
}
