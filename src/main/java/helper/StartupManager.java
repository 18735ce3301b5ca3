/*
 * The constructor subscribes this instance to AppUtils app-status changes. Each move to the
 * background overwrites AdGate.backgroundTime with the wall-clock time in milliseconds, and a
 * return to the foreground does nothing here.
 */
package helper;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import ads.AdGate;

/**
 * Made once, after the privacy consent, as the shared instance. It watches the app going to the
 * background and keeps the time in AdGate.backgroundTime, from which the splash ad is re-armed on
 * the next start.
 */
public final class StartupManager implements Utils.OnAppStatusChangedListener {
    public static volatile StartupManager instance;

    public final int kind;

    public StartupManager(int kind) {
        this.kind = kind;
        // Each constructed instance registers itself, and nothing here removes it.
        AppUtils.registerAppStatusChangedListener(this);
    }

    @Override
    public final void onForeground(Activity activity) {
    }

    @Override
    public final void onBackground(Activity activity) {
        AdGate.backgroundTime = System.currentTimeMillis();
    }
}
