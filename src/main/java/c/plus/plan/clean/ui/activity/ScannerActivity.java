/*
 * Runs the scanner screen. It inflates the scanner layout and checks that every required view
 * exists, then sets up a checkable file list and click handlers. Next it either shows layoutTwo or
 * starts a scan. When the "scan.rule.show" preference is true, a ScanTask runs on an IO thread and
 * its ResultLiveData is observed on this activity's lifecycle. onDatabaseReady takes a success
 * flag and, on success, gathers the installed user apps and starts a FeatureLoadTask whose result
 * goes to ScanResultObserver2. The files list is the shared state: updateSelectedCount reads its
 * selection flags and deleteFiles hands it to a DeleteFilesTask.
 */
package c.plus.plan.clean.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;

import app.callback.ScanProgressObserver;
import app.callback.ScanResultObserver2;
import app.callback.ScannerClickListener;
import app.callback.SuspiciousFilesObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;
import com.gyf.immersionbar.ImmersionBar;
import com.thinkup.nativead.api.TUNativeAdView;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import app.clean.databinding.NativeAdLayoutBinding;

import app.util.ObjectWrapper;

import app.clean.list.FileElementAdapter;

import model.ClearSummary;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.clean2.DeleteFilesTask;
import app.clean2.FeatureLoadTask;
import app.clean2.ScanTask;
import app.clean2.StorageResultModel;

import prefs.PrefsUtil;
import util.ResultLiveData;

@Router(path = "/activity/scanner")
public class ScannerActivity extends BaseSplashAdActivity {
    public static final int NONE = 0;
    /**
     * Set up in onCreate as checkable, with view type 1 and selection mode on; its item clicks go
     * to an ObjectWrapper bound to this activity.
     */
    public FileElementAdapter adapter;
    public NativeAdLayoutBinding binding;
    /**
     * Obtained in onCreate through the inherited getViewModel with StorageResultModel.
     */
    public StorageResultModel viewModel;
    /**
     * Read by updateSelectedCount, which counts its selected elements, and passed whole to
     * DeleteFilesTask by deleteFiles.
     */
    public ArrayList<FileElement> files;

    /**
     * files starts as an empty list, so counting or deleting before any element is added works on
     * zero elements rather than null.
     */
    public ScannerActivity() {
        new ArrayList<>();
        files = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar becomes transparent with dark icons and the navigation bar white; init
        // applies these settings together.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(c.plus.plan.common.R.color.white);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        // Keeps the display awake for as long as this window is shown, so it does not sleep during
        // a scan.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Inflated with no parent and not attached; the view tree joins the window only at
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_scanner, null, false);
        int viewId;
        // Every required view is looked up in turn; the first missing one is reported below.
        bind:
        {
            viewId = R.id.apk_loading;
            LottieAnimationView apkLoading = (LottieAnimationView) b_2.v(viewId, view);
            if (apkLoading == null) break bind;
            viewId = R.id.apk_loading_finish;
            LottieAnimationView apkLoadingFinish = (LottieAnimationView) b_2.v(viewId, view);
            if (apkLoadingFinish == null) break bind;
            viewId = R.id.apk_process;
            ProgressBar apkProcess = (ProgressBar) b_2.v(viewId, view);
            if (apkProcess == null) break bind;
            viewId = R.id.btn_finish;
            Button btnFinish = (Button) b_2.v(viewId, view);
            if (btnFinish == null) break bind;
            viewId = R.id.cb;
            CheckBox cb = (CheckBox) b_2.v(viewId, view);
            if (cb == null) break bind;
            viewId = R.id.feed_ad;
            TUNativeAdView feedAd = (TUNativeAdView) b_2.v(viewId, view);
            if (feedAd == null) break bind;
            viewId = R.id.feed_result_ad;
            // feed_result_ad, ll_apk, ll_file and tv_title must exist, but they are only checked
            // and are not passed to the binding.
            if (b_2.v(viewId, view) == null) break bind;
            viewId = R.id.file_count;
            TextView fileCount = (TextView) b_2.v(viewId, view);
            if (fileCount == null) break bind;
            viewId = R.id.file_loading;
            LottieAnimationView fileLoading = (LottieAnimationView) b_2.v(viewId, view);
            if (fileLoading == null) break bind;
            viewId = R.id.file_loading_finish;
            LottieAnimationView fileLoadingFinish = (LottieAnimationView) b_2.v(viewId, view);
            if (fileLoadingFinish == null) break bind;
            viewId = R.id.file_process;
            ProgressBar fileProcess = (ProgressBar) b_2.v(viewId, view);
            if (fileProcess == null) break bind;
            viewId = R.id.fl_complete;
            FrameLayout flComplete = (FrameLayout) b_2.v(viewId, view);
            if (flComplete == null) break bind;
            viewId = R.id.fl_edit;
            FrameLayout flEdit = (FrameLayout) b_2.v(viewId, view);
            if (flEdit == null) break bind;
            viewId = R.id.fl_result;
            LinearLayout flResult = (LinearLayout) b_2.v(viewId, view);
            if (flResult == null) break bind;
            viewId = R.id.fl_scanner;
            LinearLayout flScanner = (LinearLayout) b_2.v(viewId, view);
            if (flScanner == null) break bind;
            viewId = R.id.fl_select;
            FrameLayout flSelect = (FrameLayout) b_2.v(viewId, view);
            if (flSelect == null) break bind;
            viewId = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(viewId, view);
            if (ivBack == null) break bind;
            viewId = R.id.iv_delete;
            ImageView ivDelete = (ImageView) b_2.v(viewId, view);
            if (ivDelete == null) break bind;
            viewId = R.id.iv_desc_back;
            ImageView ivDescBack = (ImageView) b_2.v(viewId, view);
            if (ivDescBack == null) break bind;
            viewId = R.id.iv_process;
            ImageView ivProcess = (ImageView) b_2.v(viewId, view);
            if (ivProcess == null) break bind;
            viewId = R.id.iv_rule;
            ImageView ivRule = (ImageView) b_2.v(viewId, view);
            if (ivRule == null) break bind;
            viewId = R.id.lav1;
            LottieAnimationView lav1 = (LottieAnimationView) b_2.v(viewId, view);
            if (lav1 == null) break bind;
            viewId = R.id.ll_apk;
            if (b_2.v(viewId, view) == null) break bind;
            viewId = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) b_2.v(viewId, view);
            if (llContent == null) break bind;
            viewId = R.id.ll_desc;
            LinearLayout llDesc = (LinearLayout) b_2.v(viewId, view);
            if (llDesc == null) break bind;
            viewId = R.id.ll_file;
            if (b_2.v(viewId, view) == null) break bind;
            viewId = R.id.ll_item_count;
            LinearLayout llItemCount = (LinearLayout) b_2.v(viewId, view);
            if (llItemCount == null) break bind;
            viewId = R.id.ll_next;
            LinearLayout llNext = (LinearLayout) b_2.v(viewId, view);
            if (llNext == null) break bind;
            viewId = R.id.ll_processing;
            LinearLayout llProcessing = (LinearLayout) b_2.v(viewId, view);
            if (llProcessing == null) break bind;
            viewId = R.id.rv_files;
            RecyclerView rvFiles = (RecyclerView) b_2.v(viewId, view);
            if (rvFiles == null) break bind;
            viewId = R.id.skip;
            TextView skip = (TextView) b_2.v(viewId, view);
            if (skip == null) break bind;
            viewId = R.id.tv_process;
            TextView tvProcess = (TextView) b_2.v(viewId, view);
            if (tvProcess == null) break bind;
            viewId = R.id.tv_risk_desc;
            TextView tvRiskDesc = (TextView) b_2.v(viewId, view);
            if (tvRiskDesc == null) break bind;
            viewId = R.id.tv_select_count;
            TextView tvSelectCount = (TextView) b_2.v(viewId, view);
            if (tvSelectCount == null) break bind;
            viewId = R.id.tv_title;
            if (b_2.v(viewId, view) == null) break bind;

            // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            binding = new NativeAdLayoutBinding(root, apkLoading, apkLoadingFinish, apkProcess, btnFinish,
                    cb, feedAd, fileCount, fileLoading, fileLoadingFinish, fileProcess,
                    flComplete, flEdit, flResult, flScanner,
                    flSelect, ivBack, ivDelete, ivDescBack, ivProcess,
                    ivRule, lav1, llContent, llDesc,
                    llItemCount, llNext, llProcessing, rvFiles,
                    skip, tvProcess, tvRiskDesc, tvSelectCount);
            setContentView(root);
            // The feed ad observer follows this activity's lifecycle and is given the binding's
            // adView.
            getLifecycle().addObserver(new FeedAdObserver(this, binding.adView, "YOUR_NATIVE_PLACEMENT_ID"));
            adapter = new FileElementAdapter();
            adapter.checkable = true;
            adapter.viewType = 1;
            // Vertical and not reversed, so files appear top to bottom in list order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.listView.setLayoutManager(layoutManager);
            binding.listView.setAdapter(adapter);
            adapter.selectionMode = true;
            // Each ScannerClickListener gets this activity and a distinct integer from 0 to 7, one
            // per view. ObjectWrapper uses 20.
            binding.checkBox.setOnClickListener(new ScannerClickListener(this, 0));
            adapter.setOnItemClickListener(new ObjectWrapper(this, 20));
            binding.imageOne.setOnClickListener(new ScannerClickListener(this, 1));
            binding.imageThree.setOnClickListener(new ScannerClickListener(this, 2));
            binding.textOne.setOnClickListener(new ScannerClickListener(this, 3));
            binding.layoutFour.setOnClickListener(new ScannerClickListener(this, 4));
            binding.imageFive.setOnClickListener(new ScannerClickListener(this, 5));
            binding.actionButton.setOnClickListener(new ScannerClickListener(this, 6));
            binding.imageTwo.setOnClickListener(new ScannerClickListener(this, 7));
            // The adapter and every listener are in place before the view model is fetched and the
            // scan decision is made.
            viewModel = getViewModel(StorageResultModel.class);
            // With no stored value the preference reads false, so layoutTwo is shown instead of
            // rightLayout and no scan starts.
            if (PrefsUtil.getBoolean("scan.rule.show", false)) {
                binding.layoutTwo.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.VISIBLE);
                ResultLiveData databaseResult = new ResultLiveData();
                // The scan runs off the main thread, and its outcome comes back through
                // databaseResult. That live data is observed with this activity as lifecycle
                // owner, so the observer stops when the activity is destroyed.
                ThreadUtils.executeByIo(new ScanTask(databaseResult, 7));
                databaseResult.observe(this, new ScanProgressObserver(this, 1));
            } else {
                binding.layoutTwo.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);
            }
            // Returning here skips the throw, which is reached only when some lookup breaks out of
            // the block.
            return;
        }
        // viewId still holds the ID whose lookup failed, because each ID is assigned just before
        // its lookup. For example, a missing rv_files reports that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * On true, collects every installed app that is neither a system app nor an updated system app
     * and starts the feature scan on them. On false, shows the download-failure toast and closes
     * the screen. A null success throws NullPointerException when unboxed in the if.
     */
    public static void onDatabaseReady(ScannerActivity activity, Boolean success) {
        if (success) {
            var packages = new HashSet<File>();
            var packageMap = new HashMap<String, String>();
            for (ApplicationInfo appInfo : activity.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
                // Only user-installed apps are scanned.
                if ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                // packages holds one File per APK path, and packageMap maps the same path back to
                // its package name. A repeated sourceDir is kept once in the set, and the last
                // package name for it wins in the map.
                packages.add(new File(appInfo.sourceDir));
                packageMap.put(appInfo.sourceDir, appInfo.packageName);
            }
            // The loading animation is made visible before the load task starts, so it shows while
            // the task runs.
            activity.binding.loadingAnimation.setVisibility(View.VISIBLE);
            MutableLiveData scanResult = new MutableLiveData();
            ClearSummary summary = new ClearSummary();
            // Each call makes a fresh ClearSummary and MutableLiveData. FeatureLoadTask receives
            // the APK set on an IO thread, and ScanResultObserver2 receives the same set plus the
            // path-to-package map.
            ThreadUtils.executeByIo(new FeatureLoadTask(packages, summary, scanResult));
            scanResult.observe(activity, new ScanResultObserver2(activity, packageMap, packages));
        } else {
            // finishDirectly closes the screen, since nothing can be scanned without the database.
            activity.showToast(R.string.scanner_database_download_fail);
            activity.finishDirectly();
        }
    }

    /**
     * Recounts the selected elements on every call instead of keeping a running total, then writes
     * the number into textFour; with no files it shows 0.
     */
    public final void updateSelectedCount() {
        int count = 0;
        for (FileElement element : files) {
            if (element.isSelected()) {
                count++;
            }
        }
        binding.textFour.setText(String.valueOf(count));
    }

    /**
     * Shows layoutFive, then deletes on an IO thread through DeleteFilesTask with the whole files
     * list and the clean flag. The same flag reaches SuspiciousFilesObserver, which observes the
     * result for this activity's lifecycle.
     */
    public final void deleteFiles(boolean clean) {
        binding.layoutFive.setVisibility(View.VISIBLE);
        ResultLiveData deleteResult = new ResultLiveData();
        ThreadUtils.executeByIo(new DeleteFilesTask(files, clean, deleteResult));
        deleteResult.observe(this, new SuspiciousFilesObserver(this, clean));
    }

    @Override
    public final void onDestroy() {
        // Stops all three Lottie animations before the superclass teardown runs.
        binding.iconAnimation.cancelAnimation();
        binding.loadingAnimation.cancelAnimation();
        binding.closeAnimation.cancelAnimation();
        super.onDestroy();
    }

    public static void openResult(ScannerActivity activity) {
        // The label is read through the application context from Utils.getApp() rather than
        // through this activity.
        Feature feature = new Feature(FeatureID.Scanner, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.main_feature_safe), 0L);
        feature.setCount(999999);
        h_2.c("/activity/result").a("extra.feature", feature).d(activity, null);
        // Finishing right after routing to "/activity/result" means going back from the result
        // screen does not return here.
        activity.finishDirectly();
    }

    // Finishes through the superclass implementation of finish().
    private void finishDirectly() {
        super.finish();
    }
}
