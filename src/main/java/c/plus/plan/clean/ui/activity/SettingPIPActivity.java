/*
 * Opens the system accessibility settings and then shrinks this activity into a 9:16
 * picture-in-picture window that shows a guide image. The feature name arrives as the "extra.data"
 * string, and only DEEP_CLEAN triggers the settings and picture-in-picture steps. When the mode is
 * not allowed, not supported or fails, the activity finishes. onPictureInPictureModeChanged shows
 * the guide while in the mode and finishes the activity once it leaves.
 */
package c.plus.plan.clean.ui.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.service.BaseAccessibilityService;

import com.blankj.utilcode.util.s_2;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.didi.drouter.annotation.Router;

import views.AppListBinding;

@Router(path = "/activity/setting/pip")
public class SettingPIPActivity extends Activity {
    public AppListBinding binding;
    /**
     * Stays null when there is no intent, so no feature branch runs and only the layout is shown.
     */
    public FeatureID featureId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_setting_pip, null, false);
        int viewId;
        // Every required view is looked up in turn; the first missing one is reported below.
        bind:
        {
            viewId = R.id.fl_pip;
            FrameLayout flPip = (FrameLayout) b_2.v(viewId, view);
            if (flPip == null) break bind;
            viewId = R.id.iv;
            ImageView iv = (ImageView) b_2.v(viewId, view);
            if (iv == null) break bind;

            // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            binding = new AppListBinding(root, flPip, iv);
            setContentView(root);
            Intent intent = getIntent();
            // An intent without "extra.data" finishes at once. A value that is not a FeatureID
            // constant name makes valueOf throw IllegalArgumentException, which is not caught
            // here.
            if (intent != null) {
                String id = intent.getStringExtra("extra.data");
                if (id == null) {
                    finish();
                    return;
                }
                this.featureId = FeatureID.valueOf(id);
            }

            // Any other feature leaves the activity showing its plain layout without entering
            // picture-in-picture.
            if (featureId == FeatureID.DEEP_CLEAN) {
                BaseAccessibilityService.getInstance();

                try {
                    // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, and
                    // NO_HISTORY keeps the settings screen out of the back stack once the user
                    // leaves it. Errors are swallowed so the picture-in-picture step still runs.
                    Intent settingsIntent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Utils.getApp().startActivity(settingsIntent);
                } catch (Exception ignored) {
                }
                try {
                    AppOpsManager ops = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
                    int sdk = Build.VERSION.SDK_INT;
                    // Picture-in-picture is tried only on API 24 and above when the app-op is
                    // allowed for this uid and package. Otherwise, or when the device lacks the
                    // feature, or on any exception, the activity finishes.
                    if (sdk >= Build.VERSION_CODES.N && ops.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            getApplicationInfo().uid, getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                        // 9:16 gives a tall portrait window. The ratio applies only on API 26 and
                        // above, where PictureInPictureParams exists; API 24 and 25 use the
                        // parameterless call.
                        Rational aspectRatio = new Rational(9, 16);
                        PackageManager pm = getPackageManager();
                        if (pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                            if (sdk >= Build.VERSION_CODES.O) {
                                enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build());
                            } else {
                                enterPictureInPictureMode();
                            }
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                }
            }
            // Returning here skips the throw, which is reached only when a lookup breaks out of
            // the block.
            return;
        }
        // viewId still holds the ID whose lookup failed, because each ID is assigned just before
        // its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // Entering the mode shows flPip and loads one of two guide drawables, chosen by comparing
        // s_2.m[0] with s_2.g().c. Leaving it hides flPip and finishes, so the activity does not
        // stay open after the window is closed or expanded.
        if (isInPictureInPictureMode) {
            ((FrameLayout) binding.flPip).setVisibility(View.VISIBLE);
            if (s_2.m[0].equals(s_2.g().c)) {
                Glide.with(this).load(R.drawable.permission_giude).into((ImageView) binding.iv);
            } else {
                Glide.with(this).load(R.drawable.permission_giude_2).into((ImageView) binding.iv);
            }
        } else {
            ((FrameLayout) binding.flPip).setVisibility(View.GONE);
            finish();
        }
    }
}
