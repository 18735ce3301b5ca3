/*
 * Runs the settings screen. It inflates the settings layout, confirms each required view exists
 * and stores them in a SettingBinding, then attaches click handlers to the back button and the
 * five setting rows. The notification switch starts from the "notify.switch" preference, and its
 * changes go to a SettingSwitchListener. A missing view ends onCreate with a NullPointerException
 * naming that view.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.b_2;

import binding.SettingBinding;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseActivity;

import app.callback.SettingSwitchListener;

import com.didi.drouter.annotation.Router;
import com.yandex.div.internal.widget.tabs.g0_2;

import click.ViewClickListener;

import prefs.PrefsUtil;

@Router(path = "/activity/setting")
public class SettingActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public SettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int viewId;
        // Every required view is looked up in turn; the first missing one is reported below.
        bind:
        {
            viewId = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(viewId, view);
            if (ivBack == null) break bind;
            viewId = R.id.ll_about;
            LinearLayout llAbout = (LinearLayout) b_2.v(viewId, view);
            if (llAbout == null) break bind;
            viewId = R.id.ll_feedback;
            LinearLayout llFeedback = (LinearLayout) b_2.v(viewId, view);
            if (llFeedback == null) break bind;
            viewId = R.id.ll_privacy_policy;
            LinearLayout llPrivacyPolicy = (LinearLayout) b_2.v(viewId, view);
            if (llPrivacyPolicy == null) break bind;
            viewId = R.id.ll_sub;
            LinearLayout llSub = (LinearLayout) b_2.v(viewId, view);
            if (llSub == null) break bind;
            viewId = R.id.ll_user_agreement;
            LinearLayout llUserAgreement = (LinearLayout) b_2.v(viewId, view);
            if (llUserAgreement == null) break bind;
            viewId = R.id.sv;
            Switch sv = (Switch) b_2.v(viewId, view);
            if (sv == null) break bind;
            viewId = R.id.tv_title;
            // tv_title must exist, but it is only checked and is not stored in the binding.
            if (b_2.v(viewId, view) == null) break bind;

            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            // Each found view goes into its own field of a fresh SettingBinding before that
            // binding becomes this.binding.
            SettingBinding settingBinding = new SettingBinding();
            settingBinding.ivBack = ivBack;
            settingBinding.llAbout = llAbout;
            settingBinding.llFeedback = llFeedback;
            settingBinding.llPrivacyPolicy = llPrivacyPolicy;
            settingBinding.llSub = llSub;
            settingBinding.llUserAgreement = llUserAgreement;
            settingBinding.sv = sv;
            binding = settingBinding;
            setContentView(root);

            ((ImageView) binding.ivBack).setOnClickListener(new ViewClickListener(this, 12));
            ((LinearLayout) binding.llPrivacyPolicy).setOnClickListener(new g0_2(3));
            ((LinearLayout) binding.llUserAgreement).setOnClickListener(new g0_2(4));
            ((LinearLayout) binding.llAbout).setOnClickListener(new g0_2(5));
            ((LinearLayout) binding.llFeedback).setOnClickListener(new g0_2(6));
            ((LinearLayout) binding.llSub).setOnClickListener(new g0_2(7));

            // With no stored value the switch starts checked, since the default is true. The
            // listener is attached only after setChecked, so setting this initial state does not
            // reach SettingSwitchListener.
            boolean notificationEnabled = PrefsUtil.getBoolean("notify.switch", true);
            ((Switch) binding.sv).setChecked(notificationEnabled);
            ((Switch) binding.sv).setOnCheckedChangeListener(new SettingSwitchListener());
            // Returning here skips the throw, which is reached only when a lookup breaks out of
            // the block.
            return;
        }
        // viewId still holds the ID whose lookup failed, because each ID is assigned just before
        // its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
