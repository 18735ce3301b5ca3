/*
 * Builds the main dashboard. It binds the fragment_main layout into a MainBinding, fills the
 * storage and RAM gauges and the last-run dates for deep clean and antivirus scan from PrefsUtil,
 * and sends taps on its tiles to routes, many of them through navigateWithPermission. onResume
 * drives each refresh: it redraws usage, decides whether storage access is present, sets
 * hasStorageAccess and then calls refreshStatus, which starts the background ScanTask and LoadTask
 * work only when that flag is true. Results come back through ResultLiveData objects watched by
 * MainFragmentObserver instances. From onCreate to onDestroy the fragment listens on the default
 * event bus to hide the feed ad, and in onViewCreated it sets up the activity-result launcher and
 * the billingClient that other members rely on.
 */
package c.plus.plan.clean.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.b_2;
import androidx.core.widget.NestedScrollView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.view.ArcView;
import c.plus.plan.clean.ui.view.CloseAdDialog;
import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.base.BaseFragment;

import util.ResultLiveData;
import prefs.PrefsUtil;

import app.clean.databinding.MainBinding;
import app.clean2.MainFeatureModel;
import app.clean2.ScanTask;
import app.photo.LoadTask;
import app.callback.AppCallbacks;
import app.main.callback.BillingCallback;
import app.main.callback.MainFragmentObserver;
import app.main.callback.PurchaseUpdateListener;

import clean.notify.ShortcutsManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.e;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.router.h_2;
import com.google.common.util.concurrent.d;
import com.thinkup.nativead.api.TUNativeAdView;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import storage.StorageStats2;

import events.CloseAdEvent;

/**
 * Implements OnClickListener itself, so a single onClick handles every view registered in
 * onViewCreated, and all methods share the fields below.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView. The UI methods read views through it, so none of them may run before
     * the view is created.
     */
    public MainBinding binding;
    /**
     * Obtained in onViewCreated and handed to LoadTask in refreshStatus. It is null until then.
     */
    public MainFeatureModel viewModel;
    /**
     * Created in onViewCreated with purchaseListener and the activity, then stored here before its
     * callback is attached.
     */
    public e billingClient;
    /**
     * Read only by the close-ad tap through CollectionUtils.isEmpty, which counts null as empty.
     */
    public ArrayList list;
    /**
     * Registered in onViewCreated with AppCallbacks(this, 7). navigateWithPermission attaches it
     * to the permission-screen request, so it must be registered before any tile can be tapped.
     */
    public ActivityResultLauncher launchActivitResultLauncher;
    /**
     * Last route asked for by navigateWithPermission. It is kept even when the permission screen
     * opens instead of the route.
     */
    public String pendingPath;
    /**
     * Picks what the main button and circle open in onClick. It starts as Junk, and showJunkCard
     * sets it back to Junk.
     */
    public FeatureID currentFeature = FeatureID.Junk;
    /**
     * Gates the two background loads in refreshStatus. onResume sets it true when access is found,
     * and no code here sets it back to false.
     */
    public boolean hasStorageAccess = false;
    /**
     * Built with this fragment at construction and passed to the billingClient constructor in
     * onViewCreated.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    /**
     * Switches the main button and the arc background to the red variant. Unlike showJunkCard, it
     * leaves the texts and currentFeature unchanged.
     */
    public final void showWarningCard() {
        binding.btn.setBackgroundResource(R.drawable.main_btn_clean_red);
        binding.avBg.setGradientColors(getResources().getColor(R.color.main_bg_red_start), getResources().getColor(R.color.main_bg_red_end));
    }

    /**
     * Resets the dashboard card to the blue junk prompt. onResume calls it when storage access is
     * missing, so the main button then leads to the quick-clear route through the permission
     * check.
     */
    public final void showJunkCard() {
        currentFeature = FeatureID.Junk;
        binding.tvValue.setText(getString(R.string.junk_file_new));
        // The name line is hidden and the unit cleared, so only the 24sp junk prompt shows in the
        // card.
        binding.tvName.setVisibility(View.GONE);
        binding.btn.setText(getString(R.string.quick_clear));
        binding.tvValue.setTextSize(24f);
        binding.tvUnit.setText("");
        binding.btn.setBackgroundResource(R.drawable.main_btn_clean_blue);
        binding.avBg.setGradientColors(getResources().getColor(R.color.main_bg_blue_start), getResources().getColor(R.color.main_bg_blue_end));
    }

    /**
     * Refreshes the deep-clean and scan tiles from PrefsUtil timestamps and, when storage access
     * is present, starts two background loads. A stored time of 0 or less counts as never run, so
     * the matching date string stays null.
     */
    public final void refreshStatus() {
        long deepCleanAt = PrefsUtil.getLong("deep.clean.process.at");
        String scanDate = null;
        String deepCleanDate = deepCleanAt > 0L ? TimeUtils.millis2String(deepCleanAt, "yyyy-MM-dd") : null;
        // The RAM share is computed as used*100/total in long arithmetic. For example, a totalMem
        // of 8 and a d.w() of 2 give a usedMem of 6, and 6*100/8 = 75, shown as 75%.
        long totalMem = d.x();
        long usedMem = totalMem - d.w();
        // The totalMem > 0 check keeps the division from throwing. When the check fails, the label
        // keeps whatever it showed before.
        if (totalMem > 0L) {
            binding.tvDeepCleanAt.setText(String.valueOf(usedMem * 100L / totalMem) + "%");
        }
        binding.tvDeepCleanFirst.setText("RAM");
        if (deepCleanDate == null) {
            binding.tvDeepCleanAt.setVisibility(View.VISIBLE);
        } else {
            binding.tvDeepCleanAt.setVisibility(View.VISIBLE);
            // The timestamp is read again here. A run today greys the tile's line and label; an
            // older run paints them red.
            if (TimeUtils.isToday(PrefsUtil.getLong("deep.clean.process.at"))) {
                binding.vDeepClean.setBackgroundResource(R.drawable.bg_main_feature_gray_line);
                binding.tvDeepCleanFirst.setTextColor(getResources().getColor(R.color.black_300));
            } else {
                binding.vDeepClean.setBackgroundResource(R.drawable.bg_main_feature_line);
                binding.tvDeepCleanFirst.setTextColor(getResources().getColor(R.color.red_700));
            }
        }
        long scanAt = PrefsUtil.getLong("antivirus.scan.at");
        if (scanAt > 0L) {
            scanDate = TimeUtils.millis2String(scanAt, "yyyy-MM-dd");
        }
        // With no scan date, the tile asks for a tap and hides the date field. Otherwise it shows
        // the date as yyyy-MM-dd, with the same rule as the deep-clean tile: grey for today, red
        // for older.
        if (scanDate == null) {
            binding.tvSafeFirst.setText(getString(R.string.tap_to_scan));
            binding.tvSafeAt.setVisibility(View.GONE);
        } else {
            binding.tvSafeAt.setVisibility(View.VISIBLE);
            binding.tvSafeAt.setText(scanDate);
            binding.tvSafeFirst.setText(getString(R.string.scanned_on));
            if (TimeUtils.isToday(PrefsUtil.getLong("antivirus.scan.at"))) {
                binding.vSafe.setBackgroundResource(R.drawable.bg_main_feature_gray_line);
                binding.tvSafeFirst.setTextColor(getResources().getColor(R.color.black_300));
            } else {
                binding.vSafe.setBackgroundResource(R.drawable.bg_main_feature_line);
                binding.tvSafeFirst.setTextColor(getResources().getColor(R.color.red_700));
            }
        }
        // Both loads need hasStorageAccess, which onResume sets before it calls this method. Each
        // load gets a fresh ResultLiveData, runs on the IO pool through ThreadUtils.executeByIo,
        // and reports to a MainFragmentObserver tagged 0 or 1, with this fragment as owner.
        if (hasStorageAccess) {
            ResultLiveData resultLiveData = new ResultLiveData();
            ThreadUtils.executeByIo(new ScanTask(resultLiveData, 3));
            resultLiveData.observe(this, new MainFragmentObserver(this, 0));
        }
        if (hasStorageAccess) {
            MainFeatureModel mainFeatureViewModel = viewModel;
            ResultLiveData resultLiveData2 = new ResultLiveData();
            // LoadTask receives viewModel, so onViewCreated must have run before this line.
            ThreadUtils.executeByIo(new LoadTask(6, mainFeatureViewModel, resultLiveData2));
            resultLiveData2.observe(this, new MainFragmentObserver(this, 1));
        }
    }

    // Progress bars run from 0 to 10000, the labels show whole percents.
    public final void updateStorageUsage() {
        // Integer division truncates: used 2 of total 3 gives a progress of 2*10000/3 = 6666 and a
        // label of 200/3 = 66. Multiplying before dividing, in long, keeps the fraction that
        // dividing first would lose to zero.
        long totalSize = StorageStats2.getTotalSize();
        long usedSize = StorageStats2.getUsedSize();
        binding.pbUsed.setProgress((int) (usedSize * 10000L / totalSize));
        binding.tvUsed.setText(String.valueOf(usedSize * 100L / totalSize));
        // Memory uses the same totalMem and usedMem math as refreshStatus, and leaves both widgets
        // untouched when totalMem is not positive.
        long totalMem = d.x();
        long usedMem = totalMem - d.w();
        if (totalMem > 0L) {
            binding.pbMem.setProgress((int) (10000L * usedMem / totalMem));
            binding.tvMem.setText(String.valueOf(usedMem * 100L / totalMem));
        }
    }

    // Opens the route directly when storage access is granted, else the permission screen first.
    public final void navigateWithPermission(String path) {
        // Stored first, so it holds the route in every branch below.
        pendingPath = path;
        // From API 30 the test is Environment.isExternalStorageManager, which means all-files
        // access. Below API 30, the read and write storage permissions are passed to r_2.b
        // instead.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                h_2.c(path).d(activity, null);
            } else {
                // The permission-screen request carries launchActivitResultLauncher in field j,
                // set before d is called. The same two steps repeat in the pre-30 branch, and the
                // launcher is null until onViewCreated registers it.
                h_2 request = h_2.c("/activity/file/permission");
                request.j = launchActivitResultLauncher;
                request.d(activity, null);
            }
        } else if (r_2.b("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            h_2.c(path).d(activity, null);
        } else {
            h_2 request = h_2.c("/activity/file/permission");
            request.j = launchActivitResultLauncher;
            request.d(activity, null);
        }
    }

    /**
     * Delivered on the main thread because it touches views. The isAdded check skips events that
     * arrive while the fragment is not attached, and receiving at all depends on the register call
     * in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAdEvent(CloseAdEvent event) {
        if (isAdded()) {
            binding.ivCloseAd.setVisibility(View.GONE);
            binding.feedAd.setVisibility(View.GONE);
        }
    }

    /**
     * Registering here and unregistering in onDestroy ties the subscription to the fragment's
     * whole life, which is longer than the life of its view.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Inflates fragment_main without attaching it and checks each required child in turn through
     * b_2.v. Because id is updated before every lookup, a null result drops out of the nested ifs
     * to the exception, which names the last id tried. Some ids, such as animation_view,
     * iv_weather, ll_weather and the temperature texts, are only checked for presence and are not
     * stored in MainBinding.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        int id = R.id.animation_view;
        if (((LottieAnimationView) b_2.v(id, inflate)) != null) {
            id = R.id.av_bg;
            ArcView arcView = (ArcView) b_2.v(id, inflate);
            if (arcView != null) {
                id = R.id.btn;
                Button button = (Button) b_2.v(id, inflate);
                if (button != null) {
                    id = R.id.feed_ad;
                    TUNativeAdView tUNativeAdView = (TUNativeAdView) b_2.v(id, inflate);
                    if (tUNativeAdView != null) {
                        id = R.id.feedback_no;
                        TextView textView = (TextView) b_2.v(id, inflate);
                        if (textView != null) {
                            id = R.id.feedback_yes;
                            TextView textView2 = (TextView) b_2.v(id, inflate);
                            if (textView2 != null) {
                                id = R.id.iv_close_ad;
                                ImageView imageView = (ImageView) b_2.v(id, inflate);
                                if (imageView != null) {
                                    id = R.id.iv_weather;
                                    if (((ImageView) b_2.v(id, inflate)) != null) {
                                        id = R.id.ll;
                                        NestedScrollView nestedScrollView = (NestedScrollView) b_2.v(id, inflate);
                                        if (nestedScrollView != null) {
                                            id = R.id.ll_clear;
                                            LinearLayout linearLayout = (LinearLayout) b_2.v(id, inflate);
                                            if (linearLayout != null) {
                                                id = R.id.ll_compressor;
                                                LinearLayout linearLayout2 = (LinearLayout) b_2.v(id, inflate);
                                                if (linearLayout2 != null) {
                                                    id = R.id.ll_deep_clean;
                                                    LinearLayout linearLayout3 = (LinearLayout) b_2.v(id, inflate);
                                                    if (linearLayout3 != null) {
                                                        id = R.id.ll_large_file;
                                                        LinearLayout linearLayout4 = (LinearLayout) b_2.v(id, inflate);
                                                        if (linearLayout4 != null) {
                                                            id = R.id.ll_mem;
                                                            LinearLayout linearLayout5 = (LinearLayout) b_2.v(id, inflate);
                                                            if (linearLayout5 != null) {
                                                                id = R.id.ll_photo;
                                                                LinearLayout linearLayout6 = (LinearLayout) b_2.v(id, inflate);
                                                                if (linearLayout6 != null) {
                                                                    id = R.id.ll_safe;
                                                                    LinearLayout linearLayout7 = (LinearLayout) b_2.v(id, inflate);
                                                                    if (linearLayout7 != null) {
                                                                        id = R.id.ll_used;
                                                                        LinearLayout linearLayout8 = (LinearLayout) b_2.v(id, inflate);
                                                                        if (linearLayout8 != null) {
                                                                            id = R.id.ll_weather;
                                                                            if (((LinearLayout) b_2.v(id, inflate)) != null) {
                                                                                id = R.id.pb_mem;
                                                                                ProgressBar progressBar = (ProgressBar) b_2.v(id, inflate);
                                                                                if (progressBar != null) {
                                                                                    id = R.id.pb_used;
                                                                                    ProgressBar progressBar2 = (ProgressBar) b_2.v(id, inflate);
                                                                                    if (progressBar2 != null) {
                                                                                        id = R.id.tv_clear_count;
                                                                                        TextView textView3 = (TextView) b_2.v(id, inflate);
                                                                                        if (textView3 != null) {
                                                                                            id = R.id.tv_compressor;
                                                                                            if (((TextView) b_2.v(id, inflate)) != null) {
                                                                                                id = R.id.tv_compressor_count;
                                                                                                if (((TextView) b_2.v(id, inflate)) != null) {
                                                                                                    id = R.id.tv_deep_clean_at;
                                                                                                    TextView textView4 = (TextView) b_2.v(id, inflate);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.tv_deep_clean_first;
                                                                                                        TextView textView5 = (TextView) b_2.v(id, inflate);
                                                                                                        if (textView5 != null) {
                                                                                                            id = R.id.tv_large_file;
                                                                                                            TextView textView6 = (TextView) b_2.v(id, inflate);
                                                                                                            if (textView6 != null) {
                                                                                                                id = R.id.tv_large_file_count;
                                                                                                                TextView textView7 = (TextView) b_2.v(id, inflate);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = R.id.tv_mem;
                                                                                                                    TextView textView8 = (TextView) b_2.v(id, inflate);
                                                                                                                    if (textView8 != null) {
                                                                                                                        id = R.id.tv_name;
                                                                                                                        TextView textView9 = (TextView) b_2.v(id, inflate);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = R.id.tv_photo;
                                                                                                                            TextView textView10 = (TextView) b_2.v(id, inflate);
                                                                                                                            if (textView10 != null) {
                                                                                                                                id = R.id.tv_photo_count;
                                                                                                                                TextView textView11 = (TextView) b_2.v(id, inflate);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    id = R.id.tv_quick_clear;
                                                                                                                                    TextView textView12 = (TextView) b_2.v(id, inflate);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        id = R.id.tv_safe_at;
                                                                                                                                        TextView textView13 = (TextView) b_2.v(id, inflate);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            id = R.id.tv_safe_first;
                                                                                                                                            TextView textView14 = (TextView) b_2.v(id, inflate);
                                                                                                                                            if (textView14 != null) {
                                                                                                                                                id = R.id.tv_temp;
                                                                                                                                                if (((TextView) b_2.v(id, inflate)) != null) {
                                                                                                                                                    id = R.id.tv_temp_unit;
                                                                                                                                                    if (((TextView) b_2.v(id, inflate)) != null) {
                                                                                                                                                        id = R.id.tv_unit;
                                                                                                                                                        TextView textView15 = (TextView) b_2.v(id, inflate);
                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                            id = R.id.tv_used;
                                                                                                                                                            TextView textView16 = (TextView) b_2.v(id, inflate);
                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                id = R.id.tv_value;
                                                                                                                                                                TextView textView17 = (TextView) b_2.v(id, inflate);
                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                    id = R.id.v_circle;
                                                                                                                                                                    View vCircle = b_2.v(id, inflate);
                                                                                                                                                                    if (vCircle != null) {
                                                                                                                                                                        id = R.id.v_clear;
                                                                                                                                                                        View vClear = b_2.v(id, inflate);
                                                                                                                                                                        if (vClear != null) {
                                                                                                                                                                            id = R.id.v_deep_clean;
                                                                                                                                                                            View vDeepClean = b_2.v(id, inflate);
                                                                                                                                                                            if (vDeepClean != null) {
                                                                                                                                                                                id = R.id.v_safe;
                                                                                                                                                                                View vSafe = b_2.v(id, inflate);
                                                                                                                                                                                if (vSafe != null) {
                                                                                                                                                                                    // Reached only when every lookup returned non-null.
                                                                                                                                                                                    // The root is cast to FrameLayout, so the layout's
                                                                                                                                                                                    // root must be one.
                                                                                                                                                                                    this.binding = new MainBinding((FrameLayout) inflate, arcView, button, tUNativeAdView, textView, textView2, imageView, nestedScrollView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, progressBar, progressBar2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, vCircle, vClear, vDeepClean, vSafe);
                                                                                                                                                                                    return (FrameLayout) inflate;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Unregisters before super.onDestroy to end the subscription begun in onCreate. Without this,
     * the bus would keep a reference to a destroyed fragment.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs each time the screen returns, so the gauges, tiles and scans refresh after the user
     * comes back from any route or from the permission screen.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Usage is redrawn on every resume, whatever the access state.
        updateStorageUsage();
        // Uses the same access test as navigateWithPermission. With access, a ScanTask starts with
        // observer tag 2 and hasStorageAccess becomes true; without it, the card falls back to
        // showJunkCard.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                ResultLiveData resultLiveData = new ResultLiveData();
                ThreadUtils.executeByIo(new ScanTask(resultLiveData, 2));
                resultLiveData.observe(this, new MainFragmentObserver(this, 2));
                hasStorageAccess = true;
            } else {
                showJunkCard();
            }
        } else if (r_2.b("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ResultLiveData resultLiveData = new ResultLiveData();
            ThreadUtils.executeByIo(new ScanTask(resultLiveData, 2));
            resultLiveData.observe(this, new MainFragmentObserver(this, 2));
            hasStorageAccess = true;
        } else {
            showJunkCard();
        }
        // Called last so that it sees the hasStorageAccess value set just above.
        refreshStatus();
    }

    /**
     * Wires the view after onCreateView: viewModel, the feed ad observer, the status-bar margin,
     * the click targets, the result launcher and the billing client. registerForActivityResult
     * must run before the fragment is started, which holds here because onViewCreated comes before
     * onStart.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (MainFeatureModel) getViewModel(MainFeatureModel.class);
        // The FeedAdObserver is added to this fragment's lifecycle and given the feedAd view from
        // binding.
        getLifecycle().addObserver(new FeedAdObserver(this.activity, binding.feedAd, "AD_PLACEMENT_ID"));
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ll);
        // Each listed view routes to this fragment's onClick; a view not listed here never reaches
        // it.
        binding.llMem.setOnClickListener(this);
        binding.llUsed.setOnClickListener(this);
        binding.llSafe.setOnClickListener(this);
        binding.llDeepClean.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
        binding.vCircle.setOnClickListener(this);
        binding.llLargeFile.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.llPhoto.setOnClickListener(this);
        binding.feedbackNo.setOnClickListener(this);
        binding.feedbackYes.setOnClickListener(this);
        binding.ivCloseAd.setOnClickListener(this);
        binding.llCompressor.setOnClickListener(this);
        this.launchActivitResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AppCallbacks(this, 7));
        // Billing client setup, then start its connection.
        BaseActivity mActivity = this.activity;
        ShortcutsManager shortcutsManager = new ShortcutsManager(3);
        PurchaseUpdateListener purchaseUpdateListener = this.purchaseListener;
        // A missing activity or listener throws IllegalArgumentException before anything is built.
        if (mActivity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchaseUpdateListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        e eVar;
        if (purchaseUpdateListener != null) {
            eVar = new e(shortcutsManager, mActivity, purchaseUpdateListener);
        } else {
            eVar = new e(shortcutsManager, mActivity);
        }
        this.billingClient = eVar;
        // BillingCallback receives this fragment, and billingClient already holds the client when
        // this call runs.
        eVar.e(new BillingCallback(this));
    }

    /**
     * Dispatches on the tapped view's id. Storage-based tiles go through navigateWithPermission,
     * while deep clean, memory, feedback, vip and weather open their routes directly, without that
     * check. An id with no branch does nothing.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_used) {
            navigateWithPermission("/activity/storage");
        } else if (id == R.id.ll_safe) {
            navigateWithPermission("/activity/scanner");
        } else if (id == R.id.btn || id == R.id.v_circle) {
            FeatureID dashboardFeature = this.currentFeature;
            if (dashboardFeature == FeatureID.Junk) {
                navigateWithPermission("/activity/quick/clear");
            } else if (dashboardFeature == FeatureID.DEEP_CLEAN) {
                h_2.c("/activity/deep/clean").d(null, null);
            } else if (dashboardFeature == FeatureID.Scanner) {
                navigateWithPermission("/activity/scanner");
            }
        } else if (id== R.id.ll_clear) {
            navigateWithPermission("/activity/quick/clear");
        } else if (id == R.id.ll_large_file) {
            navigateWithPermission("/activity/large/file");
        } else if (id == R.id.ll_photo) {
            navigateWithPermission("/activity/photo/group");
        } else if (id == R.id.feedback_no) {
            h_2.c("/activity/feedback").d(null, null);
        } else if (id == R.id.feedback_yes) {
            // Targets the store listing for this app's own package name.
            Uri uri = Uri.parse("market://details?id=" + Utils.getApp().getPackageName());
            Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
            // Starts the intent only when some activity can handle it, so a device with no store
            // app gets no ActivityNotFoundException and the tap simply does nothing.
            if (activity.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
                startActivity(goToMarket);
            }
        } else if (id == R.id.ll_deep_clean || id == R.id.ll_mem) {
            h_2.c("/activity/deep/clean").d(null, null);
        } else if (id == R.id.iv_close_ad) {
            // Depending on whether list is empty, this opens either the close-ad dialog or the vip
            // screen.
            if (CollectionUtils.isEmpty(this.list)) {
                new CloseAdDialog().showSafely(activity);
            } else {
                h_2.c("/activity/vip").d(null, null);
            }
        } else if (id == R.id.ll_weather) {
            h_2.c("/activity/weather").d(null, null);
        } else if (id == R.id.ll_compressor) {
            navigateWithPermission("/activity/compressor");
        }
    }
}
