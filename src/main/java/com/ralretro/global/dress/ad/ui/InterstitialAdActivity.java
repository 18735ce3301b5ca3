/*
 * Screen reachable through the router at /activity/interstitial/ad. It inflates
 * activity_interstitial_ad and binds the back button, top container and time label by hand, then
 * moves the top container below the status bar. It also reads an optional extra.data string and
 * posts an action to the UI thread one second later. If any of the three views is missing from the
 * layout, onCreate throws NullPointerException naming that view's resource.
 */
package com.ralretro.global.dress.ad.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.common.base.BaseActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.didi.drouter.annotation.Router;
import com.ralretro.global.dress.ad.R;

import app.callback.ActionRunnable;

import databinding.ActivityInterstitialAdBinding;

import app.ad.callback.InterstitialAdListener;

import click.ViewClickListener;

@Router(path = "/activity/interstitial/ad")
public class InterstitialAdActivity extends BaseActivity {
    /**
     * The listener is created together with the activity, before onCreate runs.
     */
    public final InterstitialAdListener adListener = new InterstitialAdListener(this);
    public ActivityInterstitialAdBinding binding;
    public String extraData;

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_interstitial_ad, null, false);
        // id of the view that is looked up, reported if it is missing
        int id = R.id.iv_back;
        ImageView backView = (ImageView) b_2.v(id, view);
        // Each lookup sets id before it checks a view, so on failure id names the first missing
        // view; for example, if only tv_time is absent, the message names tv_time.
        if (backView != null) {
            id = R.id.top;
            FrameLayout top = (FrameLayout) b_2.v(id, view);
            if (top != null) {
                id = R.id.tv_time;
                TextView timeView = (TextView) b_2.v(id, view);
                if (timeView != null) {
                    // The layout root is cast to LinearLayout; a root of any other type throws
                    // ClassCastException here.
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActivityInterstitialAdBinding(root, backView, top, timeView);
                    setContentView(root);

                    BarUtils.addMarginTopEqualStatusBarHeight(binding.top);

                    // extraData stays null when there is no intent or the intent has no
                    // extra.data.
                    if (getIntent() != null) {
                        extraData = getIntent().getStringExtra("extra.data");
                    }

                    binding.backView.setOnClickListener(new ViewClickListener(this, 18));
                    // The time label starts empty, and ActionRunnable with code 8 is posted to the
                    // UI thread after a delay of 1000 ms.
                    binding.timeView.setText("");
                    ThreadUtils.runOnUiThreadDelayed(new ActionRunnable(this, 8), 1000L);
                    return;
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the saved id
        // into a readable name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
