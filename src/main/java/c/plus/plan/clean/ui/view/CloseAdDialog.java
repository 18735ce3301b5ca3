/*
 * Full-width dialog at the bottom of the screen that offers a rewarded video. initView binds btn,
 * iv_close and ll and makes the dialog as wide as the screen. onClick dismisses on the close icon.
 * On the other two views it opens the reward video route when TURewardVideoAutoAd reports an ad
 * ready for the placement, or shows a toast otherwise. The launcher that receives the route's
 * result is registered in onCreate.
 */
package c.plus.plan.clean.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.didi.drouter.router.h_2;
import com.thinkup.rewardvideo.api.TURewardVideoAutoAd;

import app.callback.AppCallbacks;

import databinding.AppListBinding;

public class CloseAdDialog extends BaseDialogFragment implements View.OnClickListener {

    public AppListBinding binding;
    /**
     * Registered in onCreate, before the fragment starts, as registerForActivityResult requires.
     * It is handed to the route request as its field j.
     */
    public ActivityResultLauncher rewardLauncher;

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final String getFragmentTag() {
        return "CloseAdDialog";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_close_ad;
    }

    @Override
    public final void initView(View view) {
        int id = R.id.btn;
        Button btn = (Button) b_2.v(id, view);
        if (btn != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) b_2.v(id, view);
            if (ivClose != null) {
                id = R.id.ll;
                LinearLayout ll = (LinearLayout) b_2.v(id, view);
                if (ll != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new AppListBinding(btn, ivClose, ll);
                    // dialog comes from the base class and must already exist when initView runs,
                    // since its window is changed here.
                    AdaptScreenUtils.closeAdapt(getResources());
                    // Full-width dialog anchored to the bottom of the screen.
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    layoutParams.width = ScreenUtils.getScreenWidth();
                    layoutParams.gravity = 80;
                    dialog.getWindow().setAttributes(layoutParams);
                    ((Button) this.binding.btn).setOnClickListener(this);
                    ((LinearLayout) this.binding.ll).setOnClickListener(this);
                    ((ImageView) this.binding.ivClose).setOnClickListener(this);
                    return;
                }
            }
        }

        // Reached only when a lookup returned null; id then names the missing view.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // dismissQuietly is reached only for the close icon.
            this.dismissQuietly();
        } else {
            // btn and ll behave the same way; any other id is ignored.
            if (id == R.id.btn || id == R.id.ll) {
                // The ready check and the extra.data value use the same placement string, so the
                // route receives the placement that was just checked.
                if (TURewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                    h_2 request = h_2.c("/activity/reward/video");
                    request.j = this.rewardLauncher;
                    ((h_2) request.b("extra.data", "YOUR_REWARD_PLACEMENT_ID")).d(this.getActivity(), null);
                } else {
                    // No navigation happens when no ad is ready; the user only sees the
                    // no_load_reward_video_ad message.
                    this.showToast(R.string.no_load_reward_video_ad);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the launcher already exists before any click can hand it to a route
        // request.
        this.rewardLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppCallbacks(this, 12));
    }
    
}
