/*
 * Shows a splash screen with device storage usage and the count of calendar days since install. Ad
 * setup waits until the privacy agreement is stored, and the screen then finishes into the next
 * one. onCreate fills the figures and then either opens the privacy screen or starts ad
 * initialization; when returning from that screen, onResume starts the initialization once
 * agreement is found. loadSplashAd builds a splash ad, unless the user is ad-free, and starts a
 * progress animator that spans the same wait. onPause, onResume and onSplashFinished share the
 * animationDone flag so that leaving the splash only happens while the activity is in the
 * foreground.
 */
package c.plus.plan.clean.ui.activity;

import android.animation.ValueAnimator;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.b_2;


import ads.AdGate;

import app.callback.SplashAdListener;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseActivity;

import prefs.PrefsUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.consent_sdk.d;
import com.google.android.material.textfield.k_2;
import com.tencent.mmkv.MMKV;
import com.thinkup.splashad.api.TUSplashAd;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import storage.StorageStats2;

import app.util.ObjectWrapper;

/**
 * Registered with the router under /activity/splash; the back button does nothing here, so the
 * screen is left through onSplashFinished.
 */
@Router(path = "/activity/splash")
public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * True while resumed, false after onPause; if onSplashFinished runs while paused it sets this
     * back to true to record a finish that waits for the next resume.
     */
    public boolean animationDone;
    /**
     * Set when the privacy screen was opened because agreement was missing, and cleared once
     * onResume sees the agreement, so ads are initialized a single time.
     */
    public boolean pendingPrivacy;
    public TUSplashAd splashAd;
    public d binding;
    /**
     * Kept so onSplashFinished can cancel it when the finish comes before the animation ends.
     */
    public ValueAnimator progressAnimator;

    /**
     * Passed as the listener to each splash ad built in loadSplashAd.
     */
    public final SplashAdListener adCallback = new SplashAdListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; required views are looked up one by one and id tracks the one
        // being checked, so the exception at the end names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) b_2.v(id, view);
        if (animationView != null) {
            id = R.id.container;
            FrameLayout container = (FrameLayout) b_2.v(id, view);
            if (container != null) {
                id = R.id.pb;
                ProgressBar pb = (ProgressBar) b_2.v(id, view);
                if (pb != null) {
                    id = R.id.pb_loading;
                    ProgressBar pbLoading = (ProgressBar) b_2.v(id, view);
                    if (pbLoading != null) {
                        id = R.id.tv_days;
                        TextView tvDays = (TextView) b_2.v(id, view);
                        if (tvDays != null) {
                            id = R.id.tv_total;
                            TextView tvTotal = (TextView) b_2.v(id, view);
                            if (tvTotal != null) {
                                id = R.id.tv_used;
                                TextView tvUsed = (TextView) b_2.v(id, view);
                                if (tvUsed != null) {
                                    FrameLayout root = (FrameLayout) view;
                                    binding = new d(root, animationView, container, pb, pbLoading, tvDays, tvTotal, tvUsed);
                                    setContentView(root);
                                    // Progress is in ten-thousandths of the total: 32 GB used of
                                    // 128 GB gives 10000 * 32 / 128 = 2500; multiplying in long
                                    // before dividing keeps the fraction from truncating to zero.
                                    long total = StorageStats2.getTotalSize();
                                    long used = StorageStats2.getUsedSize();
                                    ((ProgressBar) binding.e).setProgress((int) (10000L * used / total));
                                    ((TextView) binding.i).setText(Formatter.formatFileSize(this, used));
                                    ((TextView) binding.h).setText(String.format(getString(R.string.storage_total), Formatter.formatShortFileSize(this, total)));
                                    // Stays 0 if the package lookup fails, which leads to showing
                                    // 1 day.
                                    long time = 0L;
                                    try {
                                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                        time = packageInfo.firstInstallTime;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    if (time > 0) {
                                        // days since install, counted by calendar date
                                        Format format = new SimpleDateFormat("yyyy-MM-dd");
                                        String today = format.format(Long.valueOf(System.currentTimeMillis()));
                                        String installDay = format.format(Long.valueOf(time));
                                        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
                                        // If either parse fails this default stays, and the screen
                                        // shows 2.
                                        int days = 1;
                                        try {
                                            Date todayDate = parser.parse(today);
                                            Date installDate = parser.parse(installDay);
                                            // Whole days between the two midnights; the displayed
                                            // value adds 1 so the install day itself reads as day
                                            // 1.
                                            days = (int) ((todayDate.getTime() - installDate.getTime()) / 86400000L);
                                        } catch (ParseException ignored) {
                                        }
                                        ((TextView) binding.g).setText(String.valueOf(days + 1));
                                    } else {
                                        ((TextView) binding.g).setText(String.valueOf(1));
                                    }
                                    // Without a stored agreement the privacy screen is opened and
                                    // ad setup is left to onResume; otherwise ads are initialized
                                    // right away.
                                    if (!PrefsUtil.getBoolean("agree.policy", false)) {
                                        h_2.c("/activity/privacy").d(null, null);
                                        pendingPrivacy = true;
                                    } else {
                                        AdGate.initAds(this, new ObjectWrapper(this, 21));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; id holds the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The Lottie animation is cancelled before the base class teardown runs.
     */
    @Override
    public final void onDestroy() {
        ((LottieAnimationView) binding.c).cancelAnimation();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag makes an onSplashFinished that arrives while paused defer instead of
        // leaving.
        animationDone = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Handles the return from the privacy screen; pendingPrivacy is cleared before
        // initializing so a later resume does not start ads again.
        if (pendingPrivacy && PrefsUtil.getBoolean("agree.policy", false)) {
            pendingPrivacy = false;
            AdGate.initAds(this, new ObjectWrapper(this, 21));
        }
        // A true flag here means a finish arrived while paused, so it is completed now; on a plain
        // resume the flag is still false from onPause.
        if (animationDone) onSplashFinished();
        animationDone = true;
    }

    public final void onSplashFinished() {
        // Cancels the progress animation if it is still running and sets the progress bar held in
        // binding field f to 100.
        if (progressAnimator != null) progressAnimator.cancel();
        ((ProgressBar) binding.f).setProgress(100);
        // While paused only the flag is set and leaving waits for onResume; while resumed the
        // screen leaves through backToMaster.
        if (!animationDone) {
            animationDone = true;
            return;
        }
        backToMaster();
    }

    /**
     * Static helper that takes the activity explicitly and stores the ad and animator on it.
     */
    public static void loadSplashAd(SplashActivity self) {
        LogUtils.log(LogUtils.D, "d", "loadSplashAd");
        int duration;
        // The ad wait is 8000 ms when MMKV.g().c() returns 1 to 3, and 5000 ms for 0, negatives or
        // 4 and above.
        if (MMKV.g().c() > 0 && MMKV.g().c() < 4) {
            duration = 8000;
        } else {
            duration = 5000;
        }
        LogUtils.log(LogUtils.D, "d", duration);
        // Ad-free users get no ad object, so splashAd keeps its previous value.
        if (!AdGate.isAdFree()) {
            self.splashAd = new TUSplashAd(self, "YOUR_SPLASH_PLACEMENT_ID",
                    self.adCallback,
                    duration,
                    "{\"unit_id\":0,\"ad_type\":4,\"nw_firm_id\":2,\"adapter_class\":\"com.thinkup.network.admob.AdmobTUSplashAdapter\",\"content\":\"{\\\"unit_id\\\":\\\"ca-app-pub-0000000000000000\\\\\\/0000000000\\\",\\\"size\\\":\\\"adaptive\\\",\\\"orientation\\\":\\\"1\\\",\\\"countdown\\\":\\\"5\\\",\\\"app_id\\\":\\\"ca-app-pub-0000000000000000~0000000000\\\"}\"}");
            // An ad that is already ready is shown into the container held in binding field d_3;
            // otherwise loading starts, with adCallback as the listener.
            if (self.splashAd.isAdReady()) {
                self.splashAd.show(self, (FrameLayout) self.binding.d_3);
            } else {
                self.splashAd.loadAd();
            }
        }
        // Runs from 0 to 1 over 2000 ms when ad-free, and otherwise over the ad wait, so the bar
        // spans the time the ad is given.
        self.progressAnimator = ValueAnimator.ofFloat(0, 1);
        if (AdGate.isAdFree()) {
            self.progressAnimator.setDuration(2000);
        } else {
            self.progressAnimator.setDuration(duration);
        }
        self.progressAnimator.addUpdateListener(new k_2(self, 3));
        self.progressAnimator.start();
    }

    /**
     * super is not called, so the back button cannot dismiss the splash.
     */
    @Override
    public final void onBackPressed() {
    }
}
