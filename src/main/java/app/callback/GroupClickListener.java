/*
 * Click handler for the group and child rows of QuickClearActivity's expandable list, with the
 * action code choosing the behavior. Every branch reads positions from a Map stored as the clicked
 * view's tag and looks the group up through the activity's adapter. Actions 0, 1 and 2 first gate
 * the app cache group on usage access: when access is not granted they either call
 * selectAllOrRequestAccessibility or show an AppUsagePermissionDialog, and stop there. Past the
 * gate, action 1 toggles expansion, action 2 toggles selection of the whole group, and the default
 * toggles one child; the last two recount selected size and count before refreshing the adapter
 * and the clear summary.
 */
package app.callback;

import android.text.format.Formatter;
import android.view.View;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;
import c.plus.plan.clean.ui.view.NestedExpandableListView;
import model.FeatureGroup;
import feature.CacheFeatureConfig;

import java.util.Iterator;
import java.util.Map;
import com.blankj.utilcode.util.Utils;

public final class GroupClickListener implements View.OnClickListener {

    public final int action;
    public final QuickClearActivity activity;

    public GroupClickListener(QuickClearActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The tag must map "groupPosition" to an Integer; a missing key fails when the
                // value is unboxed.
                Map map = (Map) view.getTag();
                int intValue = ((Integer) map.get("groupPosition")).intValue();
                // Counts as granted only when the config reports the feature available and the
                // permission is held, so an unavailable feature always falls through to the dialog
                // branch.
                int granted = (CacheFeatureConfig.isAvailable() && CacheFeatureConfig.hasPermission(Utils.getApp())) ? 1 : 0;
                QuickClearActivity quickClearActivity = this.activity;
                FeatureGroup group = quickClearActivity.adapter.getGroup(intValue);
                // Only the app cache group is gated. For any other group, or once access is
                // granted, action 0 does nothing.
                if (group.feature.getId() == FeatureID.APP_CACHE && granted == 0) {
                    if (CacheFeatureConfig.isAvailable()) {
                        QuickClearActivity.selectAllOrRequestAccessibility(quickClearActivity);
                        return;
                    }
                    AppUsagePermissionDialog appUsagePermissionDialog = new AppUsagePermissionDialog();
                    // The dialog's callback is built from code 12 and this listener; actions 1 and
                    // 2 pass 13 and 14 instead.
                    appUsagePermissionDialog.setOnGrantedCallback(new com.yandex.div.core.expression.b_2(12, this, appUsagePermissionDialog));
                    appUsagePermissionDialog.showSafely(quickClearActivity);
                    return;
                }
                return;
            case 1:
                Map map2 = (Map) view.getTag();
                int intValue2 = ((Integer) map2.get("groupPosition")).intValue();
                int granted2 = (CacheFeatureConfig.isAvailable() && CacheFeatureConfig.hasPermission(Utils.getApp())) ? 1 : 0;
                QuickClearActivity quickClearActivity2 = this.activity;
                FeatureGroup group2 = quickClearActivity2.adapter.getGroup(intValue2);
                if (group2.feature.getId() == FeatureID.APP_CACHE && granted2 == 0) {
                    if (CacheFeatureConfig.isAvailable()) {
                        QuickClearActivity.selectAllOrRequestAccessibility(quickClearActivity2);
                        return;
                    }
                    AppUsagePermissionDialog appUsagePermissionDialog2 = new AppUsagePermissionDialog();
                    appUsagePermissionDialog2.setOnGrantedCallback(new com.yandex.div.core.expression.b_2(13, this, appUsagePermissionDialog2));
                    appUsagePermissionDialog2.showSafely(quickClearActivity2);
                    return;
                }
                // Past the gate, action 1 flips the group between expanded and collapsed.
                if (((NestedExpandableListView) quickClearActivity2.binding.d).isGroupExpanded(intValue2)) {
                    ((NestedExpandableListView) quickClearActivity2.binding.d).collapseGroup(intValue2);
                    return;
                } else {
                    ((NestedExpandableListView) quickClearActivity2.binding.d).expandGroup(intValue2);
                    return;
                }
            case 2:
                int intValue3 = ((Integer) ((Map) view.getTag()).get("groupPosition")).intValue();
                QuickClearActivity quickClearActivity3 = this.activity;
                FeatureGroup group3 = quickClearActivity3.adapter.getGroup(intValue3);
                int granted3 = (CacheFeatureConfig.isAvailable() && CacheFeatureConfig.hasPermission(Utils.getApp())) ? 1 : 0;
                if (group3.feature.getId() == FeatureID.APP_CACHE && granted3 == 0) {
                    if (CacheFeatureConfig.isAvailable()) {
                        QuickClearActivity.selectAllOrRequestAccessibility(quickClearActivity3);
                    } else {
                        AppUsagePermissionDialog appUsagePermissionDialog3 = new AppUsagePermissionDialog();
                        appUsagePermissionDialog3.setOnGrantedCallback(new com.yandex.div.core.expression.b_2(14, this, appUsagePermissionDialog3));
                        appUsagePermissionDialog3.showSafely(quickClearActivity3);
                    }
                    // Unlike actions 0 and 1, action 2 redraws the list after taking the
                    // permission path.
                    quickClearActivity3.adapter.notifyDataSetChanged();
                    return;
                }
                // The new state is the inverse of the group's flag, and every file is forced to
                // it, so the count ends at either all files or none.
                boolean selectAll = !group3.selected;
                group3.selected = selectAll;
                // With null files only the group flag flips; sizes, counts and the summary are not
                // refreshed.
                if (group3.files != null) {
                    int i = 0;
                    long selectedSize = 0;
                    for (FileElement fileElement : group3.files) {
                        fileElement.setSelected(selectAll);
                        // For example, selecting a group of files sized 4, 6 and 10 bytes gives
                        // selectedSize 20 and count 3; deselecting gives 0 and 0.
                        if (fileElement.isSelected()) {
                            selectedSize += fileElement.getSize();
                            i++;
                        }
                    }
                    String formatFileSize = Formatter.formatFileSize(quickClearActivity3, selectedSize);
                    String formatFileSize2 = Formatter.formatFileSize(quickClearActivity3, group3.totalSize);
                    int size = group3.files.size();
                    quickClearActivity3.getString(R.string.item_file);
                    group3.selectedSize = selectedSize;
                    group3.selectedCount = i;
                    quickClearActivity3.adapter.notifyDataSetChanged();
                    quickClearActivity3.updateClearSummary();
                }
                // A group is expanded only when it has just been selected and is collapsed;
                // deselecting never collapses it.
                if (!((NestedExpandableListView) quickClearActivity3.binding.d).isGroupExpanded(intValue3) && selectAll) {
                    ((NestedExpandableListView) quickClearActivity3.binding.d).expandGroup(intValue3);
                    return;
                }
                return;
            default:
                Map map3 = (Map) view.getTag();
                int intValue4 = ((Integer) map3.get("groupPosition")).intValue();
                // Child clicks also need "childPosition" in the tag.
                int intValue5 = ((Integer) map3.get("childPosition")).intValue();
                QuickClearActivity quickClearActivity4 = this.activity;
                FeatureGroup group4 = quickClearActivity4.adapter.getGroup(intValue4);
                FileElement child = quickClearActivity4.adapter.getChild(intValue4, intValue5);
                boolean allSelected = true;
                // The child's flag is flipped first, so the checks below see its new value.
                child.setSelected(!child.isSelected());
                // The group counts as selected only while all of its files are
                Iterator it = group4.files.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!((FileElement) it.next()).isSelected()) {
                            allSelected = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // An empty files list leaves allSelected true, so such a group reads as selected.
                group4.selected = allSelected;
                int i2 = 0;
                long childSelectedSize = 0;
                // Recounted from scratch over all files. For example, files of 5, 10 and 20 bytes
                // with the first and last selected give 25 and 2.
                for (FileElement fileElement2 : group4.files) {
                    if (fileElement2.isSelected()) {
                        childSelectedSize += fileElement2.getSize();
                        i2++;
                    }
                }
                String formatFileSize3 = Formatter.formatFileSize(quickClearActivity4, childSelectedSize);
                String formatFileSize4 = Formatter.formatFileSize(quickClearActivity4, group4.totalSize);
                int size2 = group4.files.size();
                quickClearActivity4.getString(R.string.item_file);
                group4.selectedSize = childSelectedSize;
                group4.selectedCount = i2;
                // The adapter is redrawn before the clear summary is recomputed.
                quickClearActivity4.adapter.notifyDataSetChanged();
                quickClearActivity4.updateClearSummary();
                return;
        }
    }
}
