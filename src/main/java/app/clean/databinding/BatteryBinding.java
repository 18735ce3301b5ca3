/*
 * Holds direct references to the battery screen's views so callers reach each one by field instead
 * of searching the view tree. The single constructor stores every argument under the field of the
 * same name, and nothing is computed or looked up here.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.plus.plan.clean.ui.view.ArcProgressView;

/**
 * Views of the battery screen (activity_battery): the charge arc and bar, the readings and the
 * settings rows.
 */
public final class BatteryBinding {
  public final LinearLayout root;
  public final ArcProgressView arcProgress;
  public final ImageView ivBack;
  public final LinearLayout llAccount;
  public final LinearLayout llAdapt;
  public final LinearLayout llApp;
  public final LinearLayout llBrightness;
  public final LinearLayout llKeyboard;
  public final LinearLayout llLockScreen;
  public final LinearLayout llTheme;
  public final TextView tvMah;
  public final TextView tvTemp;
  public final TextView tvVol;
  public final View vBattery;

  /**
   * Every field is final and set only here, so one instance always points at the same views; no
   * argument is checked, so a null argument leaves that field null.
   */
  public BatteryBinding(LinearLayout root, ArcProgressView arcProgress, ImageView ivBack,
      LinearLayout llAccount, LinearLayout llAdapt, LinearLayout llApp, LinearLayout llBrightness,
      LinearLayout llKeyboard, LinearLayout llLockScreen, LinearLayout llTheme, TextView tvMah,
      TextView tvTemp, TextView tvVol, View vBattery) {
    this.root = root;
    this.arcProgress = arcProgress;
    this.ivBack = ivBack;
    this.llAccount = llAccount;
    this.llAdapt = llAdapt;
    this.llApp = llApp;
    this.llBrightness = llBrightness;
    this.llKeyboard = llKeyboard;
    this.llLockScreen = llLockScreen;
    this.llTheme = llTheme;
    this.tvMah = tvMah;
    this.tvTemp = tvTemp;
    this.tvVol = tvVol;
    this.vBattery = vBattery;
  }
}
