/*
 * Shows the result of a finished task, passed in as the "extra.feature" Feature, and offers cards
 * for other tasks below it. onCreate reads the feature, fills the title, result text and feed ad
 * by feature id, marks the deep clean and safe cards from timestamps saved in PrefsUtil, and
 * decides whether the clear card shows. It then registers the two result launchers and builds the
 * client kept in billingClient. Card taps go through onClick, and those that need storage access
 * go through routeWithPermission. Every exit through finish can show an interstitial first, and a
 * CloseAdEvent from EventBus hides the ad rows.
 */
package c.plus.plan.clean.ui.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;

import c.plus.plan.clean.R;
import c.plus.plan.clean.databinding.ActivityResultBinding;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;
import c.plus.plan.clean.ui.view.CloseAdDialog;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.thinkup.interstitial.api.TUInterstitialAutoAd;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import feature.CacheFeatureConfig;

import java.util.List;

import app.callback.ActionRunnable;
import app.callback.BillingResultListener;
import app.callback.ResultActivityCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.clean2.ScanTask;
import app.clean2.ClearResultModel;

import app.purchase.PurchaseListener;
import billing.BillingParams;
import prefs.PrefsUtil;
import util.ResultLiveData;
import events.CloseAdEvent;

import ads.AdGate;

@Router(path = "/activity/result")
public class ResultActivity extends BaseSplashAdActivity implements View.OnClickListener {
    /**
     * Passed to the client constructor at the end of onCreate; because it is final and set here,
     * the null check there never throws.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener(14);
    /**
     * Null until onCreate inflates it, so only code that runs after onCreate may touch views
     * through it.
     */
    public ActivityResultBinding binding;
    /**
     * Read from the intent in onCreate; every later branch on feature.getId() depends on it.
     */
    public Feature feature;
    /**
     * Set on each call to routeWithPermission before any branch, so it holds the path most
     * recently asked for.
     */
    public String routePath;
    public ValueAnimator animator;
    public ClearResultModel viewModel;
    /**
     * Checked in onClick for the no-ad row: null or empty opens CloseAdDialog, any entry opens the
     * vip screen.
     */
    public List purchases;
    /**
     * Holds the object built in onCreate from BillingParams, this activity and purchaseListener.
     */
    public com.android.billingclient.api.e billingClient;
    /**
     * Registered in onCreate with ResultActivityCallback(this, 0) and attached to the file
     * permission request in routeWithPermission.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Registered in onCreate with ResultActivityCallback(this, 1); startClearCache launches the
     * deep clean setting screen through it.
     */
    public ActivityResultLauncher settingLauncher;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The back arrow and both successful branches of routeWithPermission end here, so each of them
     * may show the interstitial before the screen closes.
     */
    @Override
    public final void finish() {
        // Ad-free users skip the interstitial entirely, and nothing is shown unless an ad is
        // already loaded, so finishing is never delayed.
        if (!AdGate.isAdFree()) {
            if (TUInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                TUInterstitialAutoAd.show(this, "YOUR_INTERSTITIAL_PLACEMENT_ID",
                        "YOUR_INTERSTITIAL_SCENARIO_ID", null);
            }
        }
        super.finish();
    }

    /**
     * With clear cache enabled, this goes through the storage check. Otherwise it opens
     * DeepCleanSettingActivity for the cache setting, and the result is handled by
     * ResultActivityCallback(this, 1).
     */
    public final void startClearCache() {
        if (CacheFeatureConfig.isClearCacheEnabled(this)) {
            // routeWithPermission closes this screen once the route opens; while the permission
            // screen is shown it stays, so that permissionLauncher gets the result.
            routeWithPermission("/activity/quick/clear");
        } else {
            Intent intent = new Intent(this, DeepCleanSettingActivity.class);
            intent.putExtra("extra.data", "deep.clean.setting.clear.cache");
            settingLauncher.launch(intent);
        }
    }

    /**
     * 检查文件存储权限
     *
     * @param path:路由路径
     */
    public final void routeWithPermission(String path) {
        // Stored first so the value is in place whichever branch runs next.
        this.routePath = path;
        // From Android 11 on, only all-files access counts. Older versions check the two legacy
        // storage permissions through r_2.b.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                com.didi.drouter.router.h_2.c(path).d(this, null);
                // Runs after the h_2 call for path, so the next screen is already requested when
                // this one closes.
                finish();
            } else {
                com.didi.drouter.router.h_2 request = com.didi.drouter.router.h_2.c("/activity/file/permission");
                request.j = permissionLauncher;
                // No finish here: this screen stays so that permissionLauncher, which was
                // registered with this activity, can still take the result.
                request.d(this, null);
            }
        } else {
            if (com.blankj.utilcode.util.r_2.b(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                com.didi.drouter.router.h_2.c(path).d(this, null);
                finish();
            } else {
                com.didi.drouter.router.h_2 request = com.didi.drouter.router.h_2.c("/activity/file/permission");
                request.j = permissionLauncher;
                request.d(this, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_safe || id == R.id.btn_safe) {
            routeWithPermission("/activity/scanner");
        } else if (id == R.id.ll_clear || id == R.id.btn_clear) {
            // Without usage access, clear cache only starts from the dialog's granted callback,
            // which also dismisses the dialog.
            if (CacheFeatureConfig.hasUsagePermission()) {
                startClearCache();
            } else {
                AppUsagePermissionDialog dialog = new AppUsagePermissionDialog();
                dialog.setOnGrantedCallback(granted -> {
                    startClearCache();
                    dialog.dismiss();
                });
                dialog.showSafely(this);
            }
        } else if (id == R.id.ll_deep_clean || id == R.id.btn_deep_clean) {
            // Unlike routeWithPermission, this path gets no storage check and does not finish this
            // screen.
            com.didi.drouter.router.h_2.c("/activity/deep/clean").d(null, null);
        } else if (id == R.id.ll_notify) {
            // From Android 13 on, notifications need the runtime permission POST_NOTIFICATIONS.
            // Older versions send the user straight to the settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.blankj.utilcode.util.r_2 permission = com.blankj.utilcode.util.r_2.d(Manifest.permission.POST_NOTIFICATIONS);
                permission.c = new BillingResultListener(ResultActivity.this);
                permission.e();
            } else {
                openNotificationSettings();
            }
        } else if (id == R.id.feedback_no) {
            com.didi.drouter.router.h_2.c("/activity/feedback").d(null, null);
        } else if (id == R.id.feedback_yes) {
            Uri uri = Uri.parse("market://details?id=" + Utils.getApp().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The intent starts only if some activity can handle the market URI, so a device
            // without a store app does nothing instead of throwing ActivityNotFoundException.
            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                startActivity(intent);
            }
        } else if (id == R.id.ll_no_ad) {
            if (CollectionUtils.isEmpty(purchases)) {
                new CloseAdDialog().showSafely(this);
            } else {
                com.didi.drouter.router.h_2.c("/activity/vip").d(null, null);
            }
        } else if (id == R.id.ll_large_file) {
            // the large file entry has no action on this screen
        }
    }

    public final void openNotificationSettings() {
        Intent intent = new Intent();
        // From Android 8 on, the platform extra EXTRA_APP_PACKAGE names the app. Older versions
        // get the "app_package" and "app_uid" extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        startActivity(intent);
    }

    /**
     * EventBus delivers this on the main thread because views are changed here; it arrives only
     * while registered, between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAdEvent(CloseAdEvent event) {
        // An event posted while the activity is being torn down is dropped rather than touching
        // its views.
        if (isDestroyed()) {
            return;
        }
        binding.llNoAd.setVisibility(View.GONE);
        binding.feedAd.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists; onCloseAdEvent still reads binding, which is set a
        // few lines later.
        EventBus.getDefault().register(this);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = (ClearResultModel) getViewModel(ClearResultModel.class);

        if (getIntent() != null) {
            feature = getIntent().getParcelableExtra("extra.feature");
        }

        binding.ivBack.setOnClickListener((v) -> finish());

        // Each known feature id sets its own result text and attaches a FeedAdObserver to
        // binding.feedAd on this lifecycle. An unknown id leaves the title, the result text and
        // the feed ad untouched.
        if (feature.getId() == FeatureID.Junk) {
            binding.tvTitle.setText(feature.getName());
            // A size of 0 shows the continue text. Otherwise the byte count goes through Formatter
            // into clear_junk_size, so a large count reads as a short size such as "1.5 MB".
            if (feature.getSize() == 0) {
                binding.tvComplete.setText(R.string.deep_clean_result_f_continue);
            } else {
                binding.tvComplete.setText(String.format(getString(R.string.clear_junk_size), Formatter.formatFileSize(this, feature.getSize())));
            }
            getLifecycle().addObserver(new FeedAdObserver(this, binding.feedAd, "YOUR_NATIVE_PLACEMENT_ID"));
        } else if (feature.getId() == FeatureID.DEEP_CLEAN) {
            binding.tvTitle.setText(feature.getName());
            // A count of 0 and a count of exactly 999999 each get fixed text; any other count is
            // put into stop_count.
            if (feature.getCount() == 0) {
                binding.tvComplete.setText(R.string.no_process_result_f_continue);
            } else if (feature.getCount() == 999999) {
                binding.tvComplete.setText(getString(R.string.skip));
            } else {
                binding.tvComplete.setText(String.format(getString(R.string.stop_count), feature.getCount()));
            }
            getLifecycle().addObserver(new FeedAdObserver(this, binding.feedAd, "YOUR_NATIVE_PLACEMENT_ID"));
            // The deep clean card is hidden when the result itself comes from deep clean.
            binding.llDeepClean.setVisibility(View.GONE);
        } else if (feature.getId() == FeatureID.Scanner) {
            binding.tvTitle.setText("");
            if (feature.getCount() == 0) {
                binding.tvComplete.setText(getString(R.string.no_risk_files_found));
            } else if (feature.getCount() == 999999) {
                binding.tvComplete.setText(getString(R.string.antivirus_clean_skip_result));
            } else {
                binding.tvComplete.setText(getString(R.string.delete_confirm) + " " + feature.getCount());
            }
            // After a scan, the title is cleared and the safe card is hidden, since that card
            // starts a scan.
            binding.llSafe.setVisibility(View.GONE);
            getLifecycle().addObserver(new FeedAdObserver(this, binding.feedAd, "YOUR_NATIVE_PLACEMENT_ID"));
        } else if (feature.getId() == FeatureID.BIG) {
            binding.tvTitle.setText(feature.getName());
            if (feature.getSize() == 0) {
                binding.tvComplete.setText(R.string.deep_clean_result_f_continue);
            } else {
                binding.tvComplete.setText(String.format(getString(R.string.clear_junk_size), Formatter.formatFileSize(this, feature.getSize())));
            }
            getLifecycle().addObserver(new FeedAdObserver(this, binding.feedAd, "YOUR_NATIVE_PLACEMENT_ID"));
        } else if (feature.getId() == FeatureID.Similar) {
            binding.tvTitle.setText(feature.getName());
            getLifecycle().addObserver(new FeedAdObserver(this, binding.feedAd, "YOUR_NATIVE_PLACEMENT_ID"));
            if (feature.getSize() == 0) {
                binding.tvComplete.setText(R.string.deep_clean_result_f_continue);
            } else {
                binding.tvComplete.setText(String.format(getString(R.string.clear_junk_size), Formatter.formatFileSize(this, feature.getSize())));
            }
        } else if (feature.getId() == FeatureID.COMPRESSOR) {
            binding.tvTitle.setText(feature.getName());
            getLifecycle().addObserver(new FeedAdObserver(this, binding.feedAd, "YOUR_NATIVE_PLACEMENT_ID"));
            // Unlike the other size branches, a size of 0 is not special-cased here and still goes
            // through compressor_saved_size.
            binding.tvComplete.setText(String.format(getString(R.string.compressor_saved_size), Formatter.formatFileSize(this, feature.getSize())));

        }

        // A timestamp of 0 or less leaves date null. A positive one is formatted as yyyy-MM-dd
        // only to choose the styling below.
        long deepCleanAt = PrefsUtil.getLong("deep.clean.process.at");
        String date = deepCleanAt > 0 ? TimeUtils.millis2String(deepCleanAt, "yyyy-MM-dd") : null;
        long total = com.google.common.util.concurrent.d.x();
        long free = total - com.google.common.util.concurrent.d.w();
        // Multiplying by 100 before the integer divide keeps the percent: with total 8000 and w()
        // at 6000, free is 2000 and (2000*100)/8000 gives 25. Dividing first would give 0.
        binding.tvDeepCleanAt.setText(String.valueOf((free * 100) / total) + "%");
        binding.tvDeepCleanFirst.setText("RAM");
        if (date == null) {
            binding.tvDeepCleanAt.setVisibility(View.VISIBLE);
        } else {
            binding.tvDeepCleanAt.setVisibility(View.VISIBLE);
            // A deep clean from today greys the card, and an older one marks it red.
            if (TimeUtils.isToday(PrefsUtil.getLong("deep.clean.process.at"))) {
                binding.vDeepClean.setBackgroundResource(R.drawable.bg_main_feature_gray_line);
                binding.tvDeepCleanFirst.setTextColor(getResources().getColor(R.color.black_300));
            } else {
                binding.vDeepClean.setBackgroundResource(R.drawable.bg_main_feature_line);
                binding.tvDeepCleanFirst.setTextColor(getResources().getColor(R.color.red_700));
            }
        }

        long antivirusAt = PrefsUtil.getLong("antivirus.scan.at");
        // With no stored scan time, the card asks for a scan and hides the date row. Otherwise it
        // shows the scan date, grey when it is today and red when it is older.
        if (antivirusAt > 0) {
            date = TimeUtils.millis2String(antivirusAt, "yyyy-MM-dd");
        } else {
            date = null;
        }
        if (date == null) {
            binding.tvSafeFirst.setText(getString(R.string.tap_to_scan));
            binding.tvSafeAt.setVisibility(View.GONE);
        } else {
            binding.tvSafeAt.setVisibility(View.VISIBLE);
            binding.tvSafeAt.setText(date);
            binding.tvSafeFirst.setText(getString(R.string.scanned_on));
            if (TimeUtils.isToday(PrefsUtil.getLong("antivirus.scan.at"))) {
                binding.vSafe.setBackgroundResource(R.drawable.bg_main_feature_gray_line);
                binding.tvSafeFirst.setTextColor(getResources().getColor(R.color.black_300));
            } else {
                binding.vSafe.setBackgroundResource(R.drawable.bg_main_feature_line);
                binding.tvSafeFirst.setTextColor(getResources().getColor(R.color.red_700));
            }
        }

        // The clear card shows only when usage permission is granted, clear cache is disabled, and
        // the feature is not Scanner. In every other case it is hidden and no size scan starts.
        if ((CacheFeatureConfig.hasUsagePermission() && CacheFeatureConfig.isClearCacheEnabled(Utils.getApp()))
                || feature.getId() == FeatureID.Scanner
                || !CacheFeatureConfig.hasUsagePermission()) {
            binding.llClear.setVisibility(View.GONE);
        } else {
            binding.llClear.setVisibility(View.VISIBLE);
            if (CacheFeatureConfig.hasUsagePermission()) {
                ResultLiveData<Long> liveData = new ResultLiveData<>();
                // ScanTask runs on the IO pool. The observer is tied to this lifecycle, so a value
                // is shown only while the screen is started, and the observer is removed when the
                // screen is destroyed.
                ThreadUtils.executeByIo(new ScanTask(liveData, 6));
                liveData.observe(this, aLong -> {
                    binding.tvClear.setText(Formatter.formatFileSize(ResultActivity.this, aLong));
                });
            }
        }

        // ActionRunnable(this, 0) runs on the UI thread 1.5 s after creation.
        ThreadUtils.runOnUiThreadDelayed(new ActionRunnable(this, 0), 1500L);


        binding.llClear.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.llDeepClean.setOnClickListener(this);
        binding.btnDeepClean.setOnClickListener(this);
        binding.llSafe.setOnClickListener(this);
        binding.btnSafe.setOnClickListener(this);
        binding.feedbackNo.setOnClickListener(this);
        binding.feedbackYes.setOnClickListener(this);
        binding.llNotify.setOnClickListener(this);
        binding.llNoAd.setOnClickListener(this);
        // AndroidX needs both launchers registered before the activity is started. onCreate meets
        // that, and any later call would throw.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultActivityCallback(this, 0));
        settingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultActivityCallback(this, 1));
        PurchaseListener listener = this.purchaseListener;
        BillingParams params = new BillingParams(3);
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        com.android.billingclient.api.e client;
        if (listener != null) {
            client = new com.android.billingclient.api.e(params, this, listener);
        } else {
            client = new com.android.billingclient.api.e(params, this);
        }
        billingClient = client;
        // The client is stored in billingClient before its e call receives a BillingResultListener
        // tied to this activity.
        client.e(new BillingResultListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read on every resume, so the notify row disappears after the user comes back from
        // granting notifications in settings. It is always hidden for Scanner results.
        boolean checkClose = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (checkClose || feature.getId() == FeatureID.Scanner) {
            binding.llNotify.setVisibility(View.GONE);
        } else {
            binding.llNotify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy keeps further CloseAdEvents away from views that
        // are going away.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        binding.animationView.cancelAnimation();
        // animator is cancelled only when something has set it.
        if (animator != null) {
            animator.cancel();
        }
    }
}
