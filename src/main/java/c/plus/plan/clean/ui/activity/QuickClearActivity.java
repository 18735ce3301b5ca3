/*
 * Drives a quick junk clean. Feature groups from the view model fill an expandable list, and each
 * group is scanned on the IO pool. updateClearSummary totals the selected counts and sizes into
 * itemCount and the button label. A clear click either shows the result view at once, runs
 * CleanFilesTask, or, when the first group is app cache with selected apps, marks the
 * accessibility service and opens each app's details page. awaitingCacheClear carries that state
 * to onResume, which saves the app-cache timestamp and then shows the result or runs the same file
 * clean.
 */
package c.plus.plan.clean.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.b_2;
import androidx.lifecycle.MutableLiveData;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.clean.ui.view.CircleBarView;
import c.plus.plan.clean.ui.view.NestedExpandableListView;

import app.callback.AppCacheObserver;
import app.callback.AppCallbacks;
import app.callback.CleanActionObserver;
import app.callback.GroupClickListener;
import app.callback.QuickClearClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thinkup.interstitial.api.TUInterstitialAutoAd;
import com.thinkup.nativead.api.TUNativeAdView;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import java.util.ArrayList;
import java.util.List;

import app.clean.list.FileExpandableAdapter;

import model.FeatureGroup;

import feature.CacheFeatureConfig;

import app.photo.ObserverDispatcher;

import prefs.PrefsUtil;
import util.ResultLiveData;

import app.clean2.CleanFilesTask;
import app.clean2.FeatureTask;
import app.clean2.QuickClearFeatureModel;
import app.clean2.ScanTask;

public class QuickClearActivity extends BaseSplashAdActivity {

    public static final int UNSET_VALUE = 0;

    /*--------------------------------------------- View --------------------------------------*/

    public i30 binding;
    public QuickClearFeatureModel viewModel;

    public FileExpandableAdapter adapter;

    /*--------------------------------------------- 辅助 --------------------------------------*/

    public int itemCount;// 可清理文件数量

    /**
     * Set true when the result view is shown, either in onResume or in the zero-item branch of
     * onClearClicked; finish reads it to decide on the interstitial.
     */
    public boolean cleared;// 已经清理

    // 已进入应用详情页清理应用缓存
    private boolean awaitingCacheClear;

    /*--------------------------------------------- 权限activity result ------------------------*/

    public ActivityResultLauncher settingsLauncher;

    // 已开启无障碍时全选文件，否则先进入深度清理设置页
    public static void selectAllOrRequestAccessibility(QuickClearActivity activity) {
        // Works on the passed activity. With accessibility granted, it selects every file of the
        // first group at once. Otherwise it opens DeepCleanSettingActivity with the clear-cache
        // action string under extra.data, and the result returns through the callback registered
        // with settingsLauncher.
        if (CacheFeatureConfig.hasAccessibility(Utils.getApp())) {
            activity.selectAllFiles();
        } else {
            Intent intent = new Intent(activity, DeepCleanSettingActivity.class);
            intent.putExtra("extra.data", "deep.clean.setting.clear.cache");
            activity.settingsLauncher.launch(intent);
        }
    }

    /*--------------------------------------------- Lifecycle ---------------------------------*/

    @Override
    public final void finish() {
        super.finish();
        // 清理完成且广告已就绪时展示插屏
        if (cleared && TUInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
            ((h_2) h_2.c("/activity/interstitial/ad").b("extra.data", "YOUR_INTERSTITIAL_SCENE_ID")).d(null, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定view，form 布局
        View view = getLayoutInflater().inflate(R.layout.activity_quick_clear, null, false);
        // Seventeen children are checked with the same id-tracking pattern as the other screens.
        // animation_view and tv_title are only tested for presence; the other fifteen, plus the
        // root, go into the binding.
        int id = R.id.animation_view;
        if ((LottieAnimationView) b_2.v(id, view) != null) {
            id = R.id.btn;
            LinearLayout btnLayout = (LinearLayout) b_2.v(id, view);
            if (btnLayout != null) {
                id = R.id.clear;
                LinearLayout clearLayout = (LinearLayout) b_2.v(id, view);
                if (clearLayout != null) {
                    id = R.id.elv;
                    NestedExpandableListView listView = (NestedExpandableListView) b_2.v(id, view);
                    if (listView != null) {
                        id = R.id.feed_ad;
                        TUNativeAdView feedAdView = (TUNativeAdView) b_2.v(id, view);
                        if (feedAdView != null) {
                            id = R.id.feed_result_ad;
                            TUNativeAdView resultFeedAdView = (TUNativeAdView) b_2.v(id, view);
                            if (resultFeedAdView != null) {
                                id = R.id.iv_back;
                                ImageView backView = (ImageView) b_2.v(id, view);
                                if (backView != null) {
                                    id = R.id.iv_result_back;
                                    ImageView resultBackView = (ImageView) b_2.v(id, view);
                                    if (resultBackView != null) {
                                        id = R.id.ll_result;
                                        LinearLayout resultLayout = (LinearLayout) b_2.v(id, view);
                                        if (resultLayout != null) {
                                            id = R.id.ll_space;
                                            LinearLayout spaceLayout = (LinearLayout) b_2.v(id, view);
                                            if (spaceLayout != null) {
                                                id = R.id.pb;
                                                CircleBarView progressView = (CircleBarView) b_2.v(id, view);
                                                if (progressView != null) {
                                                    id = R.id.tv_btn;
                                                    TextView btnText = (TextView) b_2.v(id, view);
                                                    if (btnText != null) {
                                                        id = R.id.tv_clear_count;
                                                        TextView clearCountText = (TextView) b_2.v(id, view);
                                                        if (clearCountText != null) {
                                                            id = R.id.tv_clear_space;
                                                            TextView clearSpaceText = (TextView) b_2.v(id, view);
                                                            if (clearSpaceText != null) {
                                                                id = R.id.tv_file_size;
                                                                TextView fileSizeText = (TextView) b_2.v(id, view);
                                                                if (fileSizeText != null) {
                                                                    id = R.id.tv_save_text;
                                                                    TextView saveText = (TextView) b_2.v(id, view);
                                                                    if (saveText != null) {
                                                                        id = R.id.tv_title;
                                                                        if ((TextView) b_2.v(id, view) != null) {
                                                                            FrameLayout root = (FrameLayout) view;
                                                                            binding = new i30(root, btnLayout, clearLayout,
                                                                                    listView, feedAdView, resultFeedAdView,
                                                                                    backView, resultBackView, resultLayout,
                                                                                    spaceLayout, progressView, btnText,
                                                                                    clearCountText, clearSpaceText,
                                                                                    fileSizeText, saveText);
                                                                            setContentView(root);

                                                                            // ViewModel
                                                                            viewModel = getViewModel(QuickClearFeatureModel.class);
                                                                            // Two feed ads, for feed_ad and feed_result_ad, each
                                                                            // with its own placement string and both tied to
                                                                            // this lifecycle.
                                                                            getLifecycle().addObserver(new FeedAdObserver(this,
                                                                                    (TUNativeAdView) binding.e,
                                                                                    "YOUR_QUICK_CLEAR_FEED_PLACEMENT_ID"));
                                                                            getLifecycle().addObserver(new FeedAdObserver(this,
                                                                                    (TUNativeAdView) binding.f,
                                                                                    "YOUR_QUICK_CLEAR_RESULT_FEED_PLACEMENT_ID"));

                                                                            // 页面事件监听
                                                                            ((ImageView) binding.g).setOnClickListener(new QuickClearClickListener(this, 0));
                                                                            ((ImageView) binding.h).setOnClickListener(new QuickClearClickListener(this, 1));

                                                                            // 数据
                                                                            adapter = new FileExpandableAdapter();
                                                                            // Groups are set before the listeners and before the
                                                                            // adapter is attached to the list, so the first
                                                                            // layout pass already has data.
                                                                            adapter.groups = viewModel.getFeatures();

                                                                            // GroupClickListener variants 0 to 3 fill the
                                                                            // adapter's four click hooks, each holding this
                                                                            // activity.
                                                                            adapter.setGroupClickListener(new GroupClickListener(this, 0));
                                                                            adapter.setExpandChildClickListener(new GroupClickListener(this, 1));
                                                                            adapter.setGroupCBClickListener(new GroupClickListener(this, 2));
                                                                            adapter.setChildCBClickListener(new GroupClickListener(this, 3));

                                                                            ((NestedExpandableListView) binding.d).setAdapter(adapter);

                                                                            // 扫描
                                                                            for (FeatureGroup featureGroup : (List<FeatureGroup>) viewModel.getFeatures()) {
                                                                                // The app-cache group takes a separate path:
                                                                                // ScanTask variant 5, with an AppCacheObserver given
                                                                                // the timestamp last saved by onResume, read once at
                                                                                // creation. Every other group runs FeatureTask on
                                                                                // its own feature and is observed by
                                                                                // CleanActionObserver.
                                                                                if (featureGroup.feature.getId() == FeatureID.APP_CACHE) {
                                                                                    long startTime = PrefsUtil.getLong("deep.clean.app.cache.at");
                                                                                    ResultLiveData scanResult = new ResultLiveData();
                                                                                    ThreadUtils.executeByIo(new ScanTask(scanResult, 5));
                                                                                    scanResult.observe(this, new AppCacheObserver(this, startTime, featureGroup));
                                                                                } else {
                                                                                    ResultLiveData featureResult = new ResultLiveData();
                                                                                    ThreadUtils.executeByIo(new FeatureTask(featureGroup.feature, featureResult, 3));
                                                                                    featureResult.observe(this, new CleanActionObserver(2, this, featureGroup));
                                                                                }
                                                                            }

                                                                            // 设置页返回结果
                                                                            settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppCallbacks(this, 1));
                                                                            ((LinearLayout) binding.b).setOnClickListener(new QuickClearClickListener(this, 2));
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still naming that child.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAccessibilityService.getInstance();
        // This runs on the return from the app details pages that a clear opened, while the
        // service is enabled. It clears the cleaning flag and saves the current time as the
        // app-cache timestamp.
        if (awaitingCacheClear && BaseAccessibilityService.isServiceEnabled()) {
            // Cleared first, so later resumes skip this block until another clear click sets it
            // again.
            awaitingCacheClear = false;
            BaseAccessibilityService.getInstance();
            // Reverses the connected flag set in onClearClicked; a null instance is skipped, but
            // the timestamp below is still saved.
            BaseAccessibilityService service = BaseAccessibilityService.instance;
            if (service != null) {
                service.connected = false;
            }
            // PrefsUtil.putLong takes the value before the key; the saved epoch milliseconds reach
            // AppCacheObserver on the next onCreate.
            PrefsUtil.putLong(System.currentTimeMillis(), "deep.clean.app.cache.at");

            // Equal counts mean every selected item sat in the first group, so the result view
            // shows at once. For example, itemCount 5 with a first-group selectedCount of 5 shows
            // 5 and that group's formatted totalSize. With 5 against 3, two items remain in other
            // groups, so another view is made visible and CleanFilesTask runs.
            if (itemCount == ((FeatureGroup) viewModel.getFeatures().get(0)).selectedCount) {
                ((TextView) binding.m).setText(String.valueOf(itemCount));
                ((LinearLayout) binding.i).setVisibility(View.VISIBLE);
                cleared = true;

                ((TextView) binding.n).setText(Formatter.formatFileSize(this, ((FeatureGroup) viewModel.getFeatures().get(0)).totalSize));
            } else {
                ((LinearLayout) binding.c).setVisibility(View.VISIBLE);

                // 直接清理
                MutableLiveData clearResult = new MutableLiveData();
                // The task receives itemCount and every group, including the app-cache one;
                // ObserverDispatcher variant 9 handles its result, as in onClearClicked.
                ThreadUtils.executeByIo(new CleanFilesTask(itemCount, adapter.groups, clearResult, 1));
                clearResult.observe(this, new ObserverDispatcher(this, 9));
            }
        }
    }

    /**
     * Marks the first group and each of its files as selected and copies the totals into the
     * selected size and count, then refreshes the list and recomputes the summary. Any exception,
     * such as get(0) on an empty feature list, ends the method without running the steps after the
     * throw point.
     */
    public final void selectAllFiles() {
        try {
            FeatureGroup featureGroup = (FeatureGroup) viewModel.getFeatures().get(0);
            featureGroup.selected = true;
            List files = featureGroup.files;
            // When files is null, only selected is set, and selectedSize and selectedCount
            // keep their old values.
            if (files != null) {
                for (FileElement fileElement : (List<FileElement>) files) {
                    fileElement.setSelected(true);
                }
                // For 12 files totalling 40 MB, selectedCount becomes 12 and selectedSize 40 MB,
                // and updateClearSummary then picks both up.
                featureGroup.selectedSize = featureGroup.totalSize;
                featureGroup.selectedCount = featureGroup.files.size();
                String selectedSizeText = Formatter.formatFileSize(this, featureGroup.totalSize);
                String totalSizeText = Formatter.formatFileSize(this, featureGroup.totalSize);
                String countText = featureGroup.files.size() + "";
                String fileCountText = featureGroup.files.size() + "";
                String unit = getString(R.string.item_file);
            } else {
                String selectedSizeText = Formatter.formatFileSize(this, featureGroup.totalSize);
                String totalSizeText = Formatter.formatFileSize(this, featureGroup.totalSize);
                String unit = getString(R.string.item_file);
            }
            // 通知刷新
            adapter.notifyDataSetChanged();
            // 更新汇总
            updateClearSummary();
        } catch (Exception e) {
        }
    }

    /**
     * Totals every group's selected size and count and rewrites the button label. Groups with 2
     * files / 3 MB and 5 files / 10 MB give itemCount 7 and a label with 13 MB formatted into
     * clear_junk_size.
     */
    public final void updateClearSummary() {
        // 汇总
        long selectedSize = 0;
        int selectedCount = 0;
        for (FeatureGroup featureGroup : (List<FeatureGroup>) adapter.groups) {
            selectedSize += featureGroup.selectedSize;
            selectedCount += featureGroup.selectedCount;
        }

        itemCount = selectedCount;
        // The choice rests on the count alone; zero selected items give the plain clear label
        // whatever size is recorded.
        if (selectedCount == 0) {
            // 不可清理
            ((TextView) binding.l).setText(getString(R.string.clear));
        } else {
            // 可清理
            ((TextView) binding.l).setText(String.format(getString(R.string.clear_junk_size), Formatter.formatFileSize(this, selectedSize)));
        }
    }

    public final void onClearClicked() {
        // Nothing selected: the result view is shown directly with the completion text, cleared is
        // set so finish may offer the interstitial, and no background work starts.
        if (itemCount == 0) {
            // 不可清理，直接显示结果页面
            ((CircleBarView) binding.k).setVisibility(View.GONE);
            ((TextView) binding.o).setVisibility(View.GONE);
            ((TextView) binding.m).setVisibility(View.GONE);
            ((LinearLayout) binding.i).setVisibility(View.VISIBLE);
            cleared = true;
            ((LinearLayout) binding.j).setVisibility(View.GONE);
            ((TextView) binding.p).setText(getString(R.string.clear_junk_complete));
        } else {
            // 可清理
            // 筛选 AppCache
            FeatureGroup featureGroup = (FeatureGroup) adapter.groups.get(0);
            ArrayList<String> appPackageNameList = new ArrayList<>();
            if (featureGroup != null && featureGroup.files != null && featureGroup.feature.getId() == FeatureID.APP_CACHE) {
                for (FileElement fileElement : (List<FileElement>) featureGroup.files) {
                    // Only entries that are apps and are selected contribute; a package listed
                    // twice would be opened twice.
                    if (fileElement.isApp()) {
                        if (fileElement.isSelected()) {
                            appPackageNameList.add(fileElement.getPackageName());
                        }
                    }
                }
            }
            // No app to visit, so the same background clean as onResume's fallback runs right
            // away.
            if (appPackageNameList.size() == 0) {
                // 无选中的应用缓存，直接清理文件
                ((LinearLayout) binding.c).setVisibility(View.VISIBLE);
                MutableLiveData clearResult = new MutableLiveData();
                ThreadUtils.executeByIo(new CleanFilesTask(itemCount, adapter.groups, clearResult, 1));
                clearResult.observe(this, new ObserverDispatcher(this, 9));
            } else {
                // 通知无障碍服务准备清理应用缓存
                BaseAccessibilityService.getInstance();
                // When the service has no instance, these fields stay unset, but the details pages
                // below are still opened.
                BaseAccessibilityService service = BaseAccessibilityService.instance;
                if (service != null) {
                    service.action = "deep.clean.setting.clear.cache";
                    service.connected = true;
                }

                // 逐个进入应用详情页
                awaitingCacheClear = true;
                // Each package gets its own details intent, started one after another.
                // resolveActivity skips packages that no settings screen can handle, so
                // startActivity does not throw ActivityNotFoundException.
                for (String packageName : appPackageNameList) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + packageName));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        }

        // Analytics - default
        Bundle bundle = new Bundle();
        boolean app_usage = CacheFeatureConfig.hasUsageAccess();
        boolean accessibility = CacheFeatureConfig.hasAccessibility(this);
        // 检查是否开启访问使用记录权限
        bundle.putBoolean("app_usage", app_usage);
        // 检查是否开启辅助功能权限
        bundle.putBoolean("accessibility", accessibility);
        // The event is sent for every branch above, including the zero-item path; the combined
        // flag is true only when both permission checks pass.
        boolean app_usage_and_accessibility = app_usage && accessibility;
        bundle.putBoolean("app_usage_and_accessibility", app_usage_and_accessibility);
        d1_2 analytics = FirebaseAnalytics.getInstance(this).a;
        analytics.d(new x0_2(analytics, null, "click_quick_clear", bundle, false));
    }
}
