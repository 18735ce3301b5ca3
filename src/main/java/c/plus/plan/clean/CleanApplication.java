/*
 * Runs app-wide setup only after the "agree.policy" preference is true. onCreate checks the flag,
 * and the public initAfterAgree can also be called later, once consent is stored. It stores the
 * application context on the accessibility-service singleton and creates the StartupManager
 * singleton. On API 25 and above it publishes three launcher shortcuts, then activates analytics
 * and registers three broadcast receivers. Each call builds and registers new receiver instances,
 * so every call adds another set.
 */
package c.plus.plan.clean;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import app.shell.BaseApplication;

import c.plus.plan.clean.receiver.BatteryReceiver;
import c.plus.plan.clean.receiver.ScreenBroadcastReceiver;
import c.plus.plan.clean.receiver.WifiStateReceiver;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.clean.ui.activity.BatteryActivity;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;
import c.plus.plan.clean.ui.activity.DeepCleanSettingActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.common.NativeManager;

import prefs.PrefsUtil;

import com.blankj.utilcode.util.Utils;

import clean.notify.ShortcutHelper;
import helper.StartupManager;

import feature.CacheFeatureConfig;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.ArrayList;
import java.util.List;

import startup.ApplicationInitializer;

public class CleanApplication extends BaseApplication {
  @Override public void onCreate() {
    super.onCreate();
    // The default is false when the key is missing, so a fresh install skips all initialization
    // until consent is recorded.
    if (PrefsUtil.getBoolean("agree.policy", false)) {
      initAfterAgree();
    }
  }

  public void initAfterAgree() {
    // The assignment inside the cast is a side effect: it stores the application context in the
    // service singleton's context field, and the same context then looks up the accessibility
    // manager.
    BaseAccessibilityService service = BaseAccessibilityService.getInstance();
    AccessibilityManager accessibilityManager = (AccessibilityManager) (service.context = getApplicationContext())
        .getSystemService(Context.ACCESSIBILITY_SERVICE);

    // Lazily create the shared instance (double-checked locking)
    if (StartupManager.instance == null) {
      synchronized (StartupManager.class) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (StartupManager.instance == null) {
          StartupManager.instance = new StartupManager(0);
        }
      }
    }

    //获取当前shortcut manager 以及shortcut的List
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      // ShortcutManager exists only from API 25 (N_MR1), which is why this block is guarded; on
      // older devices no shortcuts are published.
      ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
      List<ShortcutInfo> infoList = new ArrayList<>();
      // Shortcut intents must carry an action, hence ACTION_VIEW; the explicit class and package
      // tie the shortcut to this app's activity.
      Intent intent0 = new Intent(Intent.ACTION_VIEW);
      intent0.setClass(this, QuickClearActivity.class);
      intent0.setPackage(Utils.getApp().getPackageName());
      ShortcutInfo shortcutInfo0 = ShortcutHelper.createQuickClearBuilder(this)
          .setShortLabel(getResources().getString(R.string.quick_clear))
          .setLongLabel(getResources().getString(R.string.quick_clear))
          .setDisabledMessage(getResources().getString(R.string.quick_clear))
          .setIcon(Icon.createWithResource(this, R.drawable.ic_sc_quick_clean))
          .setIntent(intent0)
          .build();
      infoList.add(shortcutInfo0);

      Intent intent1 = new Intent(Intent.ACTION_VIEW);
      // The target is fixed when the shortcut is built: DeepCleanActivity if deep clean is ready
      // at this moment, otherwise the settings screen. It is rechecked only when this method runs
      // again.
      if (CacheFeatureConfig.isDeepCleanReady(this)) {
        intent1.setClass(this, DeepCleanActivity.class);
      } else {
        intent1.setClass(this, DeepCleanSettingActivity.class);
      }
      intent1.setPackage(Utils.getApp().getPackageName());
      ShortcutInfo shortcutInfo1 = ShortcutHelper.createDeepCleanBuilder(this)
          .setShortLabel(getResources().getString(R.string.main_feature_deep_clean))
          .setLongLabel(getResources().getString(R.string.main_feature_deep_clean))
          .setDisabledMessage(getResources().getString(R.string.main_feature_deep_clean))
          .setIcon(Icon.createWithResource(this, R.drawable.ic_sc_force_stop))
          .setIntent(intent1)
          .build();
      infoList.add(shortcutInfo1);

      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setClass(this, BatteryActivity.class);
      intent.setPackage(Utils.getApp().getPackageName());
      ShortcutInfo shortcutInfo = ShortcutHelper.createBatteryBuilder(this)
          .setShortLabel(getResources().getString(R.string.brightness_manage))
          .setLongLabel(getResources().getString(R.string.brightness_manage))
          .setDisabledMessage(getResources().getString(R.string.brightness_manage))
          .setIcon(Icon.createWithResource(this, R.drawable.ic_sc_battery))
          .setIntent(intent)
          .build();
      infoList.add(shortcutInfo);

      // Publishes the three shortcuts together, in this order: quick clear, deep clean and
      // battery.
      ShortcutHelper.publishShortcuts(shortcutManager, infoList);
    }

    ApplicationInitializer.initialize(this);
    // The analytics API key is not a literal here; it is fetched at runtime from NativeManager by
    // the name "APP_METRICA_KEY".
    AppMetrica.activate(this, AppMetricaConfig.newConfigBuilder(NativeManager.getInstance().getEncryptByKey("APP_METRICA_KEY")).build());

    // The receivers are registered on the application itself, so they stay registered for the life
    // of the process.
    registerReceiver(new WifiStateReceiver(),
        new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));

    registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    registerReceiver(new ScreenBroadcastReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON));
  }
}
