/*
 * Builds the PendingIntents that widget views attach to clicks. Each public getter prepares an
 * Intent and passes it, with its own request code, to getIntent, which wraps it as an activity
 * PendingIntent. The Intent is a system settings screen, a calendar view at the current time, or
 * an explicit activity of this package. The class is also the AppWidgetProvider base that
 * ClearAppWidget extends.
 */
package c.plus.plan.clean.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.activity.ScannerActivity;
import c.plus.plan.clean.ui.activity.StorageActivity;

public class BaseAppWidget extends AppWidgetProvider {
  /**
   * Each getter has its own request code. The system treats PendingIntents whose intents differ
   * only in extras as the same one, and FLAG_UPDATE_CURRENT would then overwrite one with the
   * other.
   */
  private static final int REQUEST_CODE_BLUETOOTH = 100;

  private static final int REQUEST_CODE_WIFI = 101;

  private static final int REQUEST_CODE_ALARM = 102;

  private static final int REQUEST_CODE_CALENDER = 103;

  private static final int REQUEST_CODE_BATTERY = 104;

  private static final int REQUEST_CODE_MAIN = 105;

  private static final int REQUEST_CODE_SIMILAR = 106;

  private static final int REQUEST_CODE_BIG_FILE = 107;

  private static final int REQUEST_CODE_STORAGE = 108;

  private static final int REQUEST_CODE_SCANNER = 109;

  private static final int REQUEST_CODE_DEEP_CLEAN = 110;

  public static PendingIntent getBluetoothIntent(Context context) {
    return getIntent(context, new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), REQUEST_CODE_BLUETOOTH);
  }

  public static PendingIntent getWifiIntent(Context context) {
    return getIntent(context, new Intent(Settings.ACTION_WIFI_SETTINGS), REQUEST_CODE_WIFI);
  }

  public static PendingIntent getAlarmIntent(Context context) {
    return getIntent(context, new Intent(Settings.ACTION_DATE_SETTINGS), REQUEST_CODE_ALARM);
  }

  public static PendingIntent getCalenderIntent(Context context) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // The timestamp is taken when this PendingIntent is built, not when it is tapped, so the
    // calendar opens at the build time.
    intent.setData(Uri.parse("content://com.android.calendar/time/" + System.currentTimeMillis()));
    return getIntent(context, intent, REQUEST_CODE_CALENDER);
  }

  public static PendingIntent getMainBatteryIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), MasterActivity.class.getName());
    // This intent differs from getMainIntent's only by this extra. Request codes 104 and 105 keep
    // the two apart; with one shared code, FLAG_UPDATE_CURRENT would make both open the battery
    // fragment, or neither.
    intent.putExtra("extra.data", "/fragment/battery");
    return getIntent(context, intent, REQUEST_CODE_BATTERY);
  }

  public static PendingIntent getMainIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), MasterActivity.class.getName());
    return getIntent(context, intent, REQUEST_CODE_MAIN);
  }

  public static PendingIntent getSimilarIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), GroupActivity.class.getName());
    return getIntent(context, intent, REQUEST_CODE_SIMILAR);
  }

  public static PendingIntent getBigFileIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), LargeFileActivity.class.getName());
    return getIntent(context, intent, REQUEST_CODE_BIG_FILE);
  }

  public static PendingIntent getStorageIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), StorageActivity.class.getName());
    return getIntent(context, intent, REQUEST_CODE_STORAGE);
  }

  public static PendingIntent getScannerIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), ScannerActivity.class.getName());
    return getIntent(context, intent, REQUEST_CODE_SCANNER);
  }

  public static PendingIntent getDeepCleanIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), DeepCleanActivity.class.getName());
    return getIntent(context, intent, REQUEST_CODE_DEEP_CLEAN);
  }

  public static PendingIntent getIntent(Context context, Intent intent, int requestCode) {
    // FLAG_IMMUTABLE stops the receiver of the PendingIntent from filling in or changing the
    // intent, and apps targeting API 31 and above must state mutability. FLAG_UPDATE_CURRENT
    // refreshes the extras of a matching existing PendingIntent.
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
