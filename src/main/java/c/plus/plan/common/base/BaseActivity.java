/*
 * Base for the app's activities. It scales resources to a fixed design size, locks portrait
 * orientation, sets an immersive status bar and gives shared helpers for toasts and view models.
 * backToMaster and onBackPressed both scan the activity list for one named MasterActivity and open
 * the "/activity/master" route when none is found. onResume finishes any open SettingPIPActivity.
 */
package c.plus.plan.common.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c.plus.plan.common.R;

import com.blankj.utilcode.util.h0_2;
import com.blankj.utilcode.util.m0_2;
import com.blankj.utilcode.util.q0_2;
import com.blankj.utilcode.util.s_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.router.h_2;
import com.gyf.immersionbar.ImmersionBar;

import java.util.LinkedList;

public abstract class BaseActivity extends AppCompatActivity {

    public ViewModelProvider viewModelProvider;

    /**
     * Orientation comes from the application's configuration, not this activity's. The value
     * passed to s_2.b works out as follows: a portrait screen 1080 pixels wide gives 72 * 1080 /
     * 360 = 216, and a landscape screen 1080 pixels high gives 72 * 1080 / 640 = 121.5.
     */
    @Override
    public final Resources getResources() {
        // 竖屏按宽 360 适配，横屏按高 640 适配
        int orientation = Utils.getApp().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            Resources resources = super.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            s_2.b(resources, 72.0f * displayMetrics.widthPixels / 360);
            return resources;
        } else {
            Resources resources = super.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            s_2.b(resources, 72.0f * displayMetrics.heightPixels / 640);
            return resources;
        }
    }

    public final void backToMaster() {
        Activity masterActivity = null;
        // Matching is by simple class name, so a class named MasterActivity in any package counts.
        // Only whether a match exists affects the result.
        for (Activity activity : (LinkedList<Activity>) q0_2.h.c()) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), "MasterActivity")) {
                masterActivity = activity;
            }
        }
        // 没有主界面时先打开主界面
        if (masterActivity == null) {
            h_2.c("/activity/master").d(null, null);
            finish();
        } else {
            finish();
        }
    }

    /**
     * The toast builder is configured first. A missing resource id falls back to the id's digits,
     * and null or empty text is replaced with a placeholder, so some text is always posted to the
     * UI thread.
     */
    public final void showToast(@StringRes int messageId) {
        m0_2 toast = m0_2.a();
        toast.b = 17;
        toast.c = 0;
        toast.d = 0;
        toast.a = "dark";
        String string;
        try {
            string = Utils.getApp().getString(messageId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            string = String.valueOf(messageId);
        }
        if (string == null) {
            string = "toast null";
        } else if (string.length() == 0) {
            string = "toast nothing";
        }
        ThreadUtils.runOnUiThread(new h0_2(m0_2.f, string, 1));
    }

    /**
     * The provider is created on first use and scoped to this activity, so repeated calls with the
     * same class return the same instance for the activity's lifetime.
     */
    public final <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any open SettingPIPActivity is finished whenever an activity built on this class
        // resumes.
        for (Activity activity : (LinkedList<Activity>) q0_2.h.c()) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), "SettingPIPActivity")) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Bar styling runs before super.onCreate. The forced portrait orientation means
        // getResources normally takes the width-based branch.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.transparentStatusBar();
        immersionBar.init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        Activity masterActivity = null;
        for (Activity activity : (LinkedList<Activity>) q0_2.h.c()) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), "MasterActivity")) {
                masterActivity = activity;
            }
        }
        // Unlike backToMaster, this does not finish the current activity when MasterActivity is
        // missing; it only opens the master route and leaves this screen in the stack.
        if (masterActivity == null) {
            h_2.c("/activity/master").d(null, null);
        } else {
            super.onBackPressed();
        }
    }
}
