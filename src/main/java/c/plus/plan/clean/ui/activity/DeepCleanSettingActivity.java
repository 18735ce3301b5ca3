/*
 * Waits for accessibility to be enabled and reports that back to the caller. onCreate sends the
 * back and action buttons to DeepCleanSettingClickListener instances holding this activity.
 * onResume checks the setting each time the screen comes to the front and, once it is on, returns
 * RESULT_OK and closes.
 */
package c.plus.plan.clean.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;

import com.didi.drouter.annotation.Router;

import feature.CacheFeatureConfig;

import dialog.DialogActionListener;

import app.callback.DeepCleanSettingClickListener;

@Router(path = "/activity/deep/clean/setting")
public class DeepCleanSettingActivity extends BaseSplashAdActivity{

    public static final int DEFAULT_FLAG = 0;
    public DialogActionListener binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_deep_clean_setting, (ViewGroup) null, false);
        // viewId is reassigned before each lookup, so the exception at the end names the resource
        // that was missing.
        int viewId = R.id.btn;
        Button button = (Button) b_2.v(viewId, view);
        if (button != null) {
            viewId = R.id.iv_back;
            ImageView imageView = (ImageView) b_2.v(viewId, view);
            if (imageView != null) {
                viewId = R.id.tv_title;
                if (((TextView) b_2.v(viewId, view)) != null) {
                    this.binding = new DialogActionListener((LinearLayout) view, button, imageView, 24);
                    setContentView(view);
                    Intent intent = getIntent();
                    if (intent != null) {
                        intent.getStringExtra("extra.data");
                    }
                    ((ImageView) this.binding.backView).setOnClickListener(new DeepCleanSettingClickListener(this, 0));
                    ((Button) this.binding.actionView).setOnClickListener(new DeepCleanSettingClickListener(this, 1));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * The back button: this screen may be opened from a shortcut, so it goes back to the master.
     */
    public final void onSettingClick() {
        backToMaster();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (CacheFeatureConfig.isAccessibilityEnabled(this)) {
            // -1 is Activity.RESULT_OK. Because the check runs on every resume, coming back from
            // system settings with the option turned on closes this screen by itself; with the
            // option off, the screen stays.
            setResult(-1, new Intent());
            finish();
        }
    }
}
