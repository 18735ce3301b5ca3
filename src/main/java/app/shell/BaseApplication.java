package app.shell;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import c.plus.plan.common.NativeManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import settings.FeatureSwitch;
import startup.StartupInitializer;

/**
 * Acts as the app-wide ViewModelStoreOwner. modelStore is null until onCreate runs.
 */
public abstract class BaseApplication extends Application implements ViewModelStoreOwner {
    public ViewModelStore modelStore;


    @Override
    public final ViewModelStore getViewModelStore() {
        return modelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The process is killed when the native auth check fails
        if (NativeManager.getInstance().checkAuth() == 0) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        // MMKV.initialize has to run before any MMKV instance is opened, so it comes ahead of the
        // startup work below.
        MMKV.initialize(this);
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
        modelStore = new ViewModelStore();
        // From API 28 a WebView data directory may serve only one process. Each process whose name
        // differs from the package name (the main process) gets a directory suffixed with its own
        // name. This must happen before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= 28) {
            Utils.getApp();
            String processName = Application.getProcessName();
            if (!Utils.getApp().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        StartupInitializer.init(this);
        FeatureSwitch.setEnabled(true);
    }
}
