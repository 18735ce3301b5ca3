/*
 * Routes LiveData updates to the screen that owns them: type picks how the target and the emitted
 * value are cast and which views or adapters change. Progress types turn a running count into a
 * bar percentage and text, then close the screen or schedule a follow-up task once a threshold is
 * reached. List types hide a loading view, store the list in the target, sort or group it where
 * the case does so, and refresh the adapter. The target and the value must match the classes the
 * chosen case casts to, or onChanged throws ClassCastException. Types with no case, such as 13 or
 * any negative value, fall through to the file-fragment branch.
 */
package app.photo;

import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.activity.AppActivity;
import c.plus.plan.clean.ui.activity.ClearJunkFileActivity;
import c.plus.plan.clean.ui.activity.FeedbackActivity;
import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.ImageSelectorActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.MainActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.clean.ui.fragment.AppListFragment;
import c.plus.plan.clean.ui.fragment.FileFragment;
import c.plus.plan.clean.ui.view.CircleBarView;
import c.plus.plan.common.entity.DataResult;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.callback.ActivityRefreshTask;
import app.clean.list.AppLightAdapter;
import app.clean.list.FolderPagerAdapter;
import feature.CacheFeatureConfig;
import app.preference.PreferenceStore;
import hasher.ImageHasher;
import loading.LoadingLayoutBinding;
import model.AppCacheSummary;
import model.CleanProgress;
import model.FeatureGroup;
import similarmodel.ScanProgress;
import storage.StorageStats2;
import task.DispatchTask;

public final class ObserverDispatcher implements Observer {
    public final int type;
    /**
     * The screen object whose views are updated; it is held strongly, so it stays reachable for as
     * long as this observer is registered.
     */
    public final Object target;

    public ObserverDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object o) {
        final Object target = this.target;
        switch (this.type) {
            case 2: {
                final Long cleared = (Long) o;
                final ClearJunkFileActivity clearJunkFileActivity = (ClearJunkFileActivity) target;
                final CircleBarView progressBar = (CircleBarView) clearJunkFileActivity.binding.progressBar;
                // Percentage of cleared bytes against extraData in float math: 100 of 400 gives
                // 25.0, and an extraData of 0 yields Infinity or NaN instead of throwing.
                progressBar.progress = cleared.longValue() * 100.0f / clearJunkFileActivity.extraData;
                progressBar.barAnimation.setDuration(0);
                progressBar.startAnimation(progressBar.barAnimation);
                ((TextView)(clearJunkFileActivity.binding).sizeText).setText(Formatter.formatShortFileSize(clearJunkFileActivity, cleared.longValue()));
                // Unboxing a null value throws NullPointerException here. Once cleared reaches or
                // passes extraData, the activity finishes and then shows the completion toast.
                if (cleared >= clearJunkFileActivity.extraData) {
                    clearJunkFileActivity.finish();
                    clearJunkFileActivity.showToast(R.string.clear_junk_complete);
                }
                return;
            }
            case 3: {
                final DataResult<Object> dataResult = (DataResult<Object>) o;
                final FeedbackActivity activity = (FeedbackActivity) target;
                // On failure only the network toast is shown, and the activity stays open.
                if (dataResult.isSuccess()) {
                    activity.showToast(R.string.feedback_suc);
                    activity.finish();
                    return;
                }
                activity.showToast(c.plus.plan.common.R.string.network_not_good);
                return;
            }
            case 1: {
                final AppCacheSummary appCacheSummary = (AppCacheSummary) o;
                final AppActivity appActivity = (AppActivity) target;
                appActivity.binding.primaryCountText.setText(String.valueOf(appCacheSummary.userAppCount));
                appActivity.binding.secondaryCountText.setText(String.valueOf(appCacheSummary.systemAppCount));
                ((FrameLayout) ((LoadingLayoutBinding) appActivity.binding.loading).root).setVisibility(8);
                if (CacheFeatureConfig.isCacheEnabled()) {
                    appActivity.binding.sizeText.setText(Formatter.formatFileSize(appActivity, appCacheSummary.totalSize));
                    appActivity.binding.percentText.setText(String.valueOf(appCacheSummary.totalSize * 100L / StorageStats2.getTotalSize()));
                    final AppLightAdapter adapter = appActivity.neverUsedAdapter;
                    // Both adapters receive the summary's lists by reference and redraw every row.
                    adapter.items = appCacheSummary.unusedApps;
                    adapter.notifyDataSetChanged();
                    final AppLightAdapter secondaryAdapter = appActivity.topSizeAdapter;
                    secondaryAdapter.items = appCacheSummary.topApps;
                    secondaryAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 4: {
                final List list = (List) o;
                final FileActivity fileActivity = (FileActivity) target;
                fileActivity.fileList = list;
                // A null result becomes a new empty list, so the all-files entry is still added; a
                // non-null list is itself modified by the insert below and must be mutable.
                if (list == null) {
                    fileActivity.fileList = new ArrayList();
                }
                // Index 0 holds the all-files label, so folder k of the result appears at pager
                // position k + 1.
                fileActivity.fileList.add(0, fileActivity.getString(R.string.all_file));
                final FolderPagerAdapter pagerAdapter = fileActivity.adapter;
                pagerAdapter.folders = fileActivity.fileList;
                pagerAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                final List fileList = (List) o;
                final FileListActivity fileListActivity = (FileListActivity) target;
                ((FrameLayout) ((LoadingLayoutBinding) fileListActivity.binding.j).root).setVisibility(8);
                // A non-null list, even an empty one, is stored, sorted and shown; only null makes
                // the view under binding.c visible instead.
                if (fileList != null) {
                    fileListActivity.fileList = fileList;
                    fileListActivity.sortFiles();
                    (fileListActivity.adapter).notifyDataSetChanged();
                    return;
                }
                ((LinearLayout) ((PreferenceStore) fileListActivity.binding.c).factory).setVisibility(0);
                return;
            }
            case 6: {
                final List images = (List) o;
                final ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) target;
                ((LinearLayout)(imageSelectorActivity.binding.e)).setVisibility(8);
                if (images != null) {
                    imageSelectorActivity.files = images;
                    ((TextView)(imageSelectorActivity.binding.i)).setText(String.format(imageSelectorActivity.getString(R.string.total_count), images.size()));
                    imageSelectorActivity.sortFiles();
                    (imageSelectorActivity.adapter).notifyDataSetChanged();
                    return;
                }
                break;
            }
            case 0: {
                final ScanProgress scanProgress = (ScanProgress) o;
                final GroupActivity groupActivity = (GroupActivity) target;
                // Stage 1 only updates the scanning count; stage 2 updates the compare count and
                // may finish; any other stage calls initUi at once.
                if (scanProgress.stage == 1) {
                    groupActivity.binding.statusText.setText(groupActivity.getString(R.string.similar_scanner) + " " + scanProgress.count);
                    return;
                }
                if (scanProgress.stage == 2) {
                    groupActivity.binding.statusText.setText(groupActivity.getString(R.string.similar_compare_to) + " " + scanProgress.count);
                    final int count = scanProgress.count;
                    final PhotoViewModel viewModel = groupActivity.viewModel;
                    // Images are loaded from the app context only once and kept in the view model,
                    // so later stage 2 updates reuse the same list.
                    if (viewModel.images == null) {
                        viewModel.images = ImageHasher.loadImages(Utils.getApp());
                    }
                    // Comparing ends when count reaches the image total: with 120 images, a count
                    // of 119 only updates the text, while 120 hands viewModel.groups to the
                    // adapter and calls initUi.
                    if (count >= viewModel.images.size()) {
                        groupActivity.adapter.groups = groupActivity.viewModel.groups;
                        groupActivity.initUi();
                        return;
                    }
                }
                else {
                    groupActivity.initUi();
                }
                break;
            }
            case 7: {
                final CleanProgress cleanProgress = (CleanProgress) o;
                final LargeFileActivity largeFileActivity = (LargeFileActivity) target;
                // Requires at least one feature group; an empty features list throws
                // IndexOutOfBoundsException.
                final FeatureGroup featureGroup = (FeatureGroup) largeFileActivity.adapter.features.get(0);
                // Items cleaned earlier are subtracted from the target: a selectedCount of 10 with
                // a cleanedCount of 3 finishes at count 7, returning the selected count and size.
                if (cleanProgress.count >= largeFileActivity.selectedCount - featureGroup.cleanedCount) {
                    largeFileActivity.finishWithResult(largeFileActivity.selectedCount, largeFileActivity.selectedSize);
                    return;
                }
                break;
            }
            case 8: {
                final Feature feature = (Feature) o;
                final MainActivity mainActivity = (MainActivity) target;
                ((ProgressBar)(mainActivity.binding.l)).setVisibility(8);
                // Only features whose preview list is not empty are appended; the adapter list is
                // created on first use.
                if (!CollectionUtils.isEmpty(feature.getPreviewFilePathList())) {
                    List<Feature> items;
                    if ((items = mainActivity.adapter.features) == null) {
                        items = new ArrayList<Feature>();
                        mainActivity.adapter.features = items;
                    }
                    items.add(feature);
                    mainActivity.adapter.notifyDataSetChanged();
                    return;
                }
                break;
            }
            case 9: {
                final CleanProgress quickProgress = (CleanProgress) o;
                final QuickClearActivity quickClearActivity = (QuickClearActivity) target;
                final CircleBarView progressBar = (CircleBarView) quickClearActivity.binding.k;
                // Float percentage of itemCount: 3 of 12 gives 25.0.
                progressBar.progress = quickProgress.count * 100.0f / quickClearActivity.itemCount;
                progressBar.barAnimation.setDuration(0);
                progressBar.startAnimation(progressBar.barAnimation);
                ((TextView)(quickClearActivity.binding).m).setText(quickProgress.count + "/" + quickClearActivity.itemCount + quickClearActivity.getString(R.string.item_file));
                // Same threshold rule as type 7, using the first adapter group's cleanedCount. No
                // flag guards this branch, so each emission at or past the threshold schedules
                // another DispatchTask after 1.5 seconds.
                if (quickProgress.count >= quickClearActivity.itemCount - ((FeatureGroup) quickClearActivity.adapter.groups.get(0)).cleanedCount) {
                    ThreadUtils.runOnUiThreadDelayed(new DispatchTask(4, quickClearActivity, quickProgress), 1500L);
                    return;
                }
                break;
            }
            case 10: {
                final CleanProgress clearProgress = (CleanProgress) o;
                final QuickClearV2Activity quickClearV2Activity = (QuickClearV2Activity) target;
                // Requires a non-empty features list, as in type 7.
                final FeatureGroup firstGroup = (FeatureGroup) quickClearV2Activity.adapter.features.get(0);
                // With the config enabled, counts include items cleaned earlier: a count of 4 with
                // cleanedCount 3 and selectedCount 10 shows 7/10, and the refresh triggers at
                // count 7.
                if (CacheFeatureConfig.isEnabled(quickClearV2Activity)) {
                    quickClearV2Activity.binding.progressText.setText(quickClearV2Activity.getString(R.string.clearing) + " " + (clearProgress.count + firstGroup.cleanedCount) + "/" + quickClearV2Activity.selectedCount);
                    if (clearProgress.count >= quickClearV2Activity.selectedCount - firstGroup.cleanedCount && !quickClearV2Activity.loading) {
                        // loading is set before scheduling, so later emissions past the threshold
                        // do not queue a second refresh, and nothing here resets it; this branch
                        // passes mode 4 and the other branch passes 5.
                        quickClearV2Activity.loading = true;
                        ThreadUtils.runOnUiThreadDelayed(new ActivityRefreshTask(quickClearV2Activity, 4), 1500L);
                    }
                }
                else {
                    // With the config disabled, only this run's count is shown and compared
                    // against selectedCount.
                    quickClearV2Activity.binding.progressText.setText(quickClearV2Activity.getString(R.string.clearing) + " " + clearProgress.count + "/" + quickClearV2Activity.selectedCount);
                    if (clearProgress.count >= quickClearV2Activity.selectedCount && !quickClearV2Activity.loading) {
                        quickClearV2Activity.loading = true;
                        ThreadUtils.runOnUiThreadDelayed(new ActivityRefreshTask(quickClearV2Activity, 5), 1500L);
                    }
                }
                break;
            }
            case 11: {
                final Long size = (Long) o;
                final ResultActivity resultActivity = (ResultActivity) target;
                // setTextSize(float) takes scaled pixels, so the size text is set to 30sp before
                // the formatted byte size is shown.
                resultActivity.binding.sizeText.setTextSize(30.0f);
                resultActivity.binding.sizeText.setText(Formatter.formatFileSize(resultActivity, size.longValue()));
                return;
            }
            case 12: {
                final List apps = (List) o;
                final AppListFragment appListFragment = (AppListFragment) target;
                ((ProgressBar)(appListFragment.binding.matrix)).setVisibility(8);
                // When CollectionUtils.isEmpty(apps) is false, the list replaces the adapter items and the empty
                // layout is hidden again. Otherwise only the empty layout is shown and the old
                // items stay.
                if (!CollectionUtils.isEmpty(apps)) {
                    ((LinearLayout) ((PreferenceStore) appListFragment.binding.poly).factory).setVisibility(8);
                    appListFragment.adapter.items = apps;
                    appListFragment.adapter.notifyDataSetChanged();
                }
                else {
                    ((LinearLayout) ((PreferenceStore) appListFragment.binding.poly).factory).setVisibility(0);
                }
                return;
            }
            default: {
                final List files = (List) o;
                final FileFragment fileFragment = (FileFragment) target;
                ((ProgressBar)(fileFragment.binding.progressBar)).setVisibility(8);
                // A null list only hides the progress bar, and the fragment keeps its previous
                // files.
                if (files != null) {
                    fileFragment.files = files;
                    // Selection is restored only when the host is FileActivity and its view model
                    // has a cache map. Files are matched by path against the map keys.
                    if (fileFragment.getActivity() instanceof FileActivity) {
                        final HashMap selected = ((FileActivity) fileFragment.getActivity()).viewModel.cache;
                        if (selected != null) {
                            final Set keySet = selected.keySet();
                            // restore the selection already made in the hosting activity
                            for (final FileElement fileElement : (List<FileElement>) fileFragment.files) {
                                if (keySet.contains(fileElement.getPath())) {
                                    fileElement.setSelected(true);
                                }
                            }
                        }
                    }
                    // Grouping runs after the selected flags are restored, and then the adapter
                    // redraws every row.
                    fileFragment.groupByDate();
                    fileFragment.adapter.notifyDataSetChanged();
                    return;
                }
                break;
            }
        }
    }
}
