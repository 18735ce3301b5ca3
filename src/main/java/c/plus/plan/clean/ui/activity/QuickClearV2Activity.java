/*
 * Runs a quick-clean screen that scans several feature groups of files, lets the user pick items,
 * and then clears what was picked. onCreate binds the views and starts one background scan per
 * group, and each result comes back through an observer tied to this activity's lifecycle.
 * updateSummary sums the groups into selectedCount and totalSize, which onClick, showClearResult
 * and onResume later read. Selected app caches are cleared by opening each app's system details
 * page while the accessibility service's flags are set. Everything else goes to a background clean
 * task, and the outcome is routed to "/activity/result" before the screen finishes.
 */
package c.plus.plan.clean.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.b_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.list.ClearFeatureAdapter;
import app.callback.ActivityRefreshTask;
import app.callback.AppCallbacks;
import app.callback.AppCacheV2Observer;
import app.callback.ScanResultObserver;
import databinding.ActivityQuickClearV2Binding;
import app.photo.AnimationUpdateDispatcher;
import app.photo.ObserverDispatcher;
import app.misc.CompositeHandler;
import app.clean2.CleanFilesTask;
import app.clean2.FeatureTask;
import app.clean2.QuickClearFeatureModel;
import app.clean2.ScanTask;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import prefs.PrefsUtil;
import util.ResultLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import feature.CacheFeatureConfig;

import model.FeatureGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Router(path = "/activity/quick/clear")
public class QuickClearV2Activity extends BaseSplashAdActivity implements View.OnClickListener {
    public static final int defaultState = 0;
    public ActivityQuickClearV2Binding binding;
    public QuickClearFeatureModel viewModel;
    public ClearFeatureAdapter adapter;
    public ValueAnimator animator;
    /**
     * Count of selected items written by updateSummary; zero makes the main button skip cleaning
     * and report an empty result.
     */
    public int selectedCount;
    public ActivityResultLauncher resultLauncher;
    /**
     * Size in bytes of the selected items only (not of all scanned items), written by
     * updateSummary.
     */
    public long totalSize;
    public boolean loading = false;
    /**
     * Set when at least one app details settings page was started for cache clearing; onResume
     * consumes it after the user comes back.
     */
    private boolean awaitingCacheClear = false;

    /**
     * With accessibility enabled, this selects every file of the first feature group at once.
     * Otherwise it opens DeepCleanSettingActivity through resultLauncher, whose result goes to the
     * AppCallbacks registered in onCreate. The extra value is the same action string that
     * showClearResult later gives the accessibility service.
     */
    public static void clearAppCache(QuickClearV2Activity activity) {
        if (CacheFeatureConfig.isAccessibilityEnabled(activity)) {
            activity.selectAllFiles();
        } else {
            Intent intent = new Intent(activity, DeepCleanSettingActivity.class);
            intent.putExtra("extra.data", "deep.clean.setting.clear.cache");
            activity.resultLauncher.launch(intent);
        }
    }

    /**
     * The summary is refreshed before the 0-to-1 animation starts, so the listener sees current
     * totals. The listener is handed the layout params of fl_total_size, and the animation runs
     * for 800 ms.
     */
    public static void startProgressAnimation(QuickClearV2Activity activity) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        activity.animator = ofFloat;
        ofFloat.setDuration(800L);
        activity.updateSummary();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.binding.flTotalSize.getLayoutParams();
        activity.animator.addUpdateListener(new AnimationUpdateDispatcher(activity, layoutParams, 3));
        activity.animator.start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn) {
            // With nothing selected, no dialog or task runs; the result screen gets a count of 0
            // and a size of 0.
            if (this.selectedCount == 0) {
                returnFeatureResult(0, 0L);
                return;
            }
            // Deleting big files, old screenshots, videos or downloads needs confirmation, so this
            // flag records whether any file in those groups is selected.
            boolean hasSelectedMedia = false;
            for (FeatureGroup featureGroup : this.adapter.features) {
                if (featureGroup.feature.getId() == FeatureID.BIG || featureGroup.feature.getId() == FeatureID.Old_Screenshot || featureGroup.feature.getId() == FeatureID.Video || featureGroup.feature.getId() == FeatureID.Download) {
                    if (featureGroup.files != null) {
                        for (FileElement element : featureGroup.files) {
                            if (element.isSelected()) {
                                hasSelectedMedia = true;
                                // This break leaves only the inner file loop; the outer loop still
                                // visits the remaining groups, which does not change the result
                                // once the flag is true.
                                break;
                            }
                        }
                    }
                }
            }
            // When media is selected the dialog takes over, and showClearResult is not called
            // directly here.
            if (hasSelectedMedia) {
                TextDialog textDialog = new TextDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra.data", new TextDialogVO(getString(R.string.delete_file_title), getString(R.string.delete_file_desc), getString(R.string.cancel), getString(R.string.delete_confirm)));
                textDialog.setArguments(bundle);
                textDialog.setOnClickListener(new e3_2(this, 25, textDialog, false));
                textDialog.showSafely(this);
                return;
            }
            this.showClearResult();
        } else if (id == R.id.skip) {
            // The clear-size labels are blanked so the progress view shows no stale value during
            // the 1.5 s delay.
            this.binding.tvClearValue.setText("");
            this.binding.tvClearUnit.setText("");
            this.binding.process.setVisibility(0);
            ThreadUtils.runOnUiThreadDelayed(new ActivityRefreshTask(this, 2), 1500L);
        }
    }

    /**
     * Shows the selected size, then clears app caches via their settings pages or runs the file
     * clean task, and logs a click event in every case.
     */
    public final void showClearResult() {
        String shortSize = Formatter.formatShortFileSize(this, totalSize);

        try {
            // The size string is split into number and unit. For example, "1.5 MB" has length 6,
            // so the value becomes "1.5" and the unit becomes "MB". Any exception from a short
            // string is swallowed, which leaves the labels unchanged.
            this.binding.tvClearValue.setText(shortSize.substring(0, shortSize.length() - 3));
            // With a size of 0 the unit label is cleared, so only the number part is shown.
            if(totalSize > 0) {
                this.binding.tvClearUnit.setText(shortSize.substring(shortSize.length() - 2));
            }
            else{
                this.binding.tvClearUnit.setText("");
            }
        } catch (Exception ignored) {
        }

        this.binding.process.setVisibility(0);
        // With no selection, the cleaning branch is skipped and a delayed refresh task runs
        // instead.
        if (selectedCount == 0) {
            ThreadUtils.runOnUiThreadDelayed(new ActivityRefreshTask(this, 3), 1500L);
        }
        else {
            // Only the first feature group is checked for app cache. Packages are collected only
            // if that group really has the APP_CACHE id, accessibility is enabled, and its files
            // are present.
            FeatureGroup featureGroup = this.adapter.features.get(0);
            List<String> packageList = new ArrayList<String>();
            if (CacheFeatureConfig.isAccessibilityEnabled(this) && featureGroup != null && featureGroup.files != null
                    && featureGroup.feature.getId() == FeatureID.APP_CACHE) {
                for (FileElement fileInfo : featureGroup.files) {
                    if (fileInfo.isApp() && fileInfo.isSelected()) {
                        packageList.add(fileInfo.getPackageName());
                    }
                }
            }
            // When no app package was picked, everything selected is handled by the background
            // clean task.
            if (packageList.size() == 0) {
                runCleanTask();
            } else {
                // The accessibility service clears each app's cache on its settings page
                BaseAccessibilityService.getInstance();
                BaseAccessibilityService service = BaseAccessibilityService.instance;

                // These flags are set before the settings pages open, so the accessibility service
                // knows which action to perform on them. onResume clears the flag again.
                if (service != null) {
                    service.action = "deep.clean.setting.clear.cache";
                    service.connected = true;
                }
                // Each package gets its own details-settings page. A package whose page cannot be
                // resolved triggers runCleanTask instead, once per such package.
                for (String pkgName : packageList) {
                    Intent intentCache = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uriCache = Uri.parse("package:" + pkgName);
                    intentCache.setData(uriCache);
                    if (intentCache.resolveActivity(getPackageManager()) != null) {
                        this.awaitingCacheClear = true;
                        startActivity(intentCache);
                    } else {
                        runCleanTask();
                    }
                }
            }
        }
        // The analytics bundle records whether usage access and accessibility were granted, and it
        // is sent whichever branch ran above.
        Bundle bundle = new Bundle();
        boolean scanUsage = CacheFeatureConfig.hasUsageAccess();
        boolean accessibilityEnabled = CacheFeatureConfig.isAccessibilityEnabled(this);
        bundle.putBoolean("app_usage", scanUsage);
        bundle.putBoolean("accessibility", accessibilityEnabled);
        bundle.putBoolean("app_usage_and_accessibility", CacheFeatureConfig.hasUsageAccess());
        // The "click_quick_clear" event is logged through the Firebase Analytics instance along
        // with the bundle.
        d1_2 measurement = FirebaseAnalytics.getInstance(this).a;
        measurement.d(new x0_2(measurement, null, "click_quick_clear", bundle, false));
    }

    /**
     * CleanFilesTask runs on an IO thread with the current selection count and the adapter's
     * groups. Its result is delivered through LiveData observed with this activity as owner, so it
     * arrives only while the screen is active.
     */
    public final void runCleanTask() {
        MutableLiveData cleanResult = new MutableLiveData();
        ThreadUtils.executeByIo(new CleanFilesTask(this.selectedCount, this.adapter.features, cleanResult, 1));
        cleanResult.observe(this, new ObserverDispatcher(this, 10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_quick_clear_v2, null, false);
        int missingId;
        // Each lookup assigns missingId before it runs. A null view breaks out of the block, and
        // the exception after it names exactly that ID. tv_title is checked to exist but is not
        // kept in the binding.
        bindViews:
        {
            missingId = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) b_2.v(missingId, root);
            if (animationView == null) break bindViews;
            missingId = R.id.btn;
            Button btn = (Button) b_2.v(missingId, root);
            if (btn == null) break bindViews;
            missingId = R.id.fl_btn;
            FrameLayout flBtn = (FrameLayout) b_2.v(missingId, root);
            if (flBtn == null) break bindViews;
            missingId = R.id.fl_loading;
            FrameLayout flLoading = (FrameLayout) b_2.v(missingId, root);
            if (flLoading == null) break bindViews;
            missingId = R.id.fl_total_size;
            FrameLayout flTotalSize = (FrameLayout) b_2.v(missingId, root);
            if (flTotalSize == null) break bindViews;
            missingId = R.id.header;
            FrameLayout header = (FrameLayout) b_2.v(missingId, root);
            if (header == null) break bindViews;
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(missingId, root);
            if (ivBack == null) break bindViews;
            missingId = R.id.lav1;
            LottieAnimationView lav1 = (LottieAnimationView) b_2.v(missingId, root);
            if (lav1 == null) break bindViews;
            missingId = R.id.ll_size;
            LinearLayout llSize = (LinearLayout) b_2.v(missingId, root);
            if (llSize == null) break bindViews;
            missingId = R.id.process;
            LinearLayout process = (LinearLayout) b_2.v(missingId, root);
            if (process == null) break bindViews;
            missingId = R.id.rv;
            RecyclerView rv = (RecyclerView) b_2.v(missingId, root);
            if (rv == null) break bindViews;
            missingId = R.id.skip;
            TextView skip = (TextView) b_2.v(missingId, root);
            if (skip == null) break bindViews;
            missingId = R.id.tv_clear_unit;
            TextView tvClearUnit = (TextView) b_2.v(missingId, root);
            if (tvClearUnit == null) break bindViews;
            missingId = R.id.tv_clear_value;
            TextView tvClearValue = (TextView) b_2.v(missingId, root);
            if (tvClearValue == null) break bindViews;
            missingId = R.id.tv_count;
            TextView tvCount = (TextView) b_2.v(missingId, root);
            if (tvCount == null) break bindViews;
            missingId = R.id.tv_select;
            TextView tvSelect = (TextView) b_2.v(missingId, root);
            if (tvSelect == null) break bindViews;
            missingId = R.id.tv_select_size;
            TextView tvSelectSize = (TextView) b_2.v(missingId, root);
            if (tvSelectSize == null) break bindViews;
            missingId = R.id.tv_title;
            if (b_2.v(missingId, root) == null) break bindViews;
            missingId = R.id.tv_unit;
            TextView tvUnit = (TextView) b_2.v(missingId, root);
            if (tvUnit == null) break bindViews;
            missingId = R.id.tv_value;
            TextView tvValue = (TextView) b_2.v(missingId, root);
            if (tvValue == null) break bindViews;

            FrameLayout rootLayout = (FrameLayout) root;
            this.binding = new ActivityQuickClearV2Binding(rootLayout, animationView, btn, flBtn, flLoading, flTotalSize,
                    header, ivBack, lav1, llSize, process, rv, skip, tvClearUnit, tvClearValue, tvCount, tvSelect,
                    tvSelectSize, tvUnit, tvValue);
            setContentView(rootLayout);
            // The view model supplies the feature groups, and the adapter and the scan loop below
            // both read them.
            this.viewModel = (QuickClearFeatureModel) getViewModel(QuickClearFeatureModel.class);
            this.binding.ivBack.setOnClickListener(this);
            this.binding.skip.setOnClickListener(this);
            this.binding.btn.setOnClickListener(this);
            // Activity result launchers must be registered before the activity is started, which
            // is why this happens in onCreate and not when clearAppCache runs.
            this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppCallbacks(this, 2));
            this.adapter = new ClearFeatureAdapter();
            this.adapter.features = viewModel.getFeatures();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
            this.binding.rv.setLayoutManager(linearLayoutManager);
            this.binding.rv.setAdapter(this.adapter);
            this.adapter.setOnItemClickListener(new CompositeHandler(this, 17));
            // One counter is shared by every scan observer, and indexFlag gives each observer its
            // group's position in the list.
            AtomicInteger atomicInteger = new AtomicInteger();
            int indexFlag = 0;
            for (FeatureGroup featureGroup : this.viewModel.getFeatures()) {
                // The app cache group is scanned only with usage access. It also gets the time of
                // the last cache clear, which onResume stores under the same preference key.
                if (featureGroup.feature.getId() == FeatureID.APP_CACHE) {
                    if (CacheFeatureConfig.hasUsageAccess()) {
                        final long lastScanTime = PrefsUtil.getLong("deep.clean.app.cache.at");
                        ResultLiveData cacheResult = new ResultLiveData();
                        ThreadUtils.executeByIo(new ScanTask(cacheResult, 5));
                        cacheResult.observe(this, new AppCacheV2Observer(this, atomicInteger,lastScanTime, featureGroup, indexFlag));
                    }
                } else {
                    ResultLiveData scanResult = new ResultLiveData();
                    ThreadUtils.executeByIo(new FeatureTask(featureGroup.feature, scanResult, 3));
                    scanResult.observe(this, new ScanResultObserver(this, atomicInteger, featureGroup, indexFlag, 1));
                }
                // The index advances for every group, including an app cache group that was not
                // scanned, so it always matches the list position.
                indexFlag++;
            }
            // The normal path ends here; control only reaches the throw below after a break out of
            // bindViews.
            return;
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Builds a Junk feature labelled as quick clear with the given count and size. It routes it to
     * the result screen under "extra.feature" and then closes this screen.
     */
    public final void returnFeatureResult(int count, long size) {
        Feature feature = new Feature(FeatureID.Junk, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.quick_clear), size);
        feature.setCount(count);
        ((h_2) h_2.c("/activity/result").a("extra.feature", feature)).d(this, null);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding.animationView.cancelAnimation();
        this.binding.lav1.cancelAnimation();
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAccessibilityService.getInstance();
        if (this.awaitingCacheClear && BaseAccessibilityService.isServiceEnabled()) {
            this.awaitingCacheClear = false;
            BaseAccessibilityService.getInstance();
            BaseAccessibilityService service = BaseAccessibilityService.instance;
            if (service != null) {
                // Resetting connected ends the accessibility action that showClearResult started.
                service.connected = false;
            }

            // The clear time is saved so the next onCreate passes it to the app cache observer.
            PrefsUtil.putLong(System.currentTimeMillis(), "deep.clean.app.cache.at");
            // When all selected items belong to the first group, the app caches were the whole
            // selection and the result is reported directly. For example, 5 selected overall with
            // 5 in that group reports at once, while 8 overall also runs the clean task.
            if (selectedCount == this.viewModel.getFeatures().get(0).selectedCount) {
                returnFeatureResult(selectedCount, totalSize);
            } else {
                runCleanTask();
            }
        }
    }

    /**
     * Marks the first group and all its files as selected, and copies its total size and file
     * count into the selected values. Any exception, such as from an empty group list, is
     * swallowed and leaves the screen unchanged.
     */
    public final void selectAllFiles() {
        try {
            FeatureGroup featureGroup = this.viewModel.getFeatures().get(0);
            featureGroup.selected = true;
            if (featureGroup.files != null) {
                for (FileElement element : featureGroup.files) {
                    element.setSelected(true);
                }
                featureGroup.selectedSize = featureGroup.totalSize;
                featureGroup.selectedCount = featureGroup.files.size();
            }
            this.adapter.notifyDataSetChanged();
            updateSummary();
        } catch (Exception unused) {
        }
    }

    /**
     * App cache counts toward the totals only with both usage access and accessibility enabled.
     * All other groups always count.
     */
    public final void updateSummary() {
        long selectedSize = 0L;
        long allSize = 0L;
        int count = 0;
        for (FeatureGroup featureGroup : this.adapter.features) {
            if (featureGroup.feature.getId() == FeatureID.APP_CACHE) {
                if (CacheFeatureConfig.hasUsageAccess() && CacheFeatureConfig.isAccessibilityEnabled(this)) {
                    count += featureGroup.selectedCount;
                    selectedSize += featureGroup.selectedSize;
                    allSize += featureGroup.totalSize;
                }
            } else {
                count += featureGroup.selectedCount;
                selectedSize += featureGroup.selectedSize;
                allSize += featureGroup.totalSize;
            }
        }
        // The big number shows the size of every counted group, even though selectedSize chooses
        // how the string is cut.
        String shortSize = Formatter.formatShortFileSize(this, allSize);
        try {
            // The value keeps everything but the last two or three characters. For example, "12
            // MB" becomes "12" when more than 1 MiB is selected, and "12 " when 1 MiB or less is
            // selected. The unit is always the last two characters, "MB".
            if (selectedSize <= 1048576 || !shortSize.contains(" ")) {
                this.binding.tvValue.setText(shortSize.substring(0, shortSize.length() - 2));
            } else {
                this.binding.tvValue.setText(shortSize.substring(0, shortSize.length() - 3));
            }
            this.binding.tvUnit.setText(shortSize.substring(shortSize.length() - 2));
            // With no selection, the label shows a no-file message in grey and the "selected"
            // caption is hidden (GONE). Otherwise the label shows the exact size in red.
            if (selectedSize == 0) {
                this.binding.tvSelectSize.setText(R.string.quick_clean_no_file_selected);
                this.binding.tvSelectSize.setTextColor(getResources().getColor(R.color.black_300));
                this.binding.tvSelect.setVisibility(8);
            } else {
                this.binding.tvSelectSize.setText(Formatter.formatFileSize(this, selectedSize));
                this.binding.tvSelectSize.setTextColor(getResources().getColor(R.color.red_700));
                this.binding.tvSelect.setVisibility(0);
            }
        } catch (Exception unused) {
        }
        // These totals are what onClick, showClearResult and onResume later act on, so this method
        // must run after any selection change.
        this.selectedCount = count;
        this.totalSize = selectedSize;
        // The button reads "continue" with nothing selected, and otherwise shows the clear-junk
        // text with the selected size filled in.
        if (count == 0) {
            this.binding.btn.setText(getString(R.string.comm_btn_continue));
        } else {
            this.binding.btn.setText(String.format(getString(R.string.clear_junk_size), Formatter.formatFileSize(this, selectedSize)));
        }
    }
}
