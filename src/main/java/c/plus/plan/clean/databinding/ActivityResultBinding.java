package c.plus.plan.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;

import com.airbnb.lottie.LottieAnimationView;
import com.thinkup.nativead.api.TUNativeAdView;

/**
 * Views of the result screen (activity_result): the result header, the suggestion rows, the feed
 * ad and the feedback buttons. The reveal animation reads the header and the content under the
 * names of their role.
 */
public final class ActivityResultBinding {
    public final LinearLayout root;
    public final LottieAnimationView animationView;
    public final TextView btnClear;
    public final TextView btnDeepClean;
    public final TextView btnSafe;
    public final TUNativeAdView feedAd;
    public final TextView feedbackNo;
    public final TextView feedbackYes;
    public final ImageView ivBack;
    public final LinearLayout llClear;
    public final LinearLayout llDeepClean;
    public final LinearLayout llNoAd;
    public final LinearLayout llNotify;
    public final LinearLayout llSafe;
    public final TextView tvClear;
    public final TextView tvComplete;
    public final TextView tvDeepCleanAt;
    public final TextView tvDeepCleanFirst;
    public final TextView tvSafeAt;
    public final TextView tvSafeFirst;
    public final TextView tvTitle;
    public final View vDeepClean;
    public final View vSafe;
    /** The result header (ll_result), which shrinks once shown. */
    public final LinearLayout animatedView;
    public final LinearLayout headerView;
    /** The animation, which fades out. */
    public final View scanView;
    /** The result text, the list and its content, which fade in. */
    public final View contentView;
    public final ScrollView listView;
    public final LinearLayout actionView;
    /** The result text, when it shows a size. */
    public final TextView sizeText;
    /** The notification permission row (ll_notify), hidden once granted. */
    public final LinearLayout permissionTip;

    private ActivityResultBinding(LinearLayout root, LinearLayout llResult, ScrollView content,
            LinearLayout llContent, LottieAnimationView animationView, TextView btnClear,
            TextView btnDeepClean, TextView btnSafe, TUNativeAdView feedAd, TextView feedbackNo,
            TextView feedbackYes, ImageView ivBack, LinearLayout llClear, LinearLayout llDeepClean,
            LinearLayout llNoAd, LinearLayout llNotify, LinearLayout llSafe, TextView tvClear,
            TextView tvComplete, TextView tvDeepCleanAt, TextView tvDeepCleanFirst,
            TextView tvSafeAt, TextView tvSafeFirst, TextView tvTitle, View vDeepClean,
            View vSafe) {
        this.root = root;
        this.animationView = animationView;
        this.btnClear = btnClear;
        this.btnDeepClean = btnDeepClean;
        this.btnSafe = btnSafe;
        this.feedAd = feedAd;
        this.feedbackNo = feedbackNo;
        this.feedbackYes = feedbackYes;
        this.ivBack = ivBack;
        this.llClear = llClear;
        this.llDeepClean = llDeepClean;
        this.llNoAd = llNoAd;
        this.llNotify = llNotify;
        this.llSafe = llSafe;
        this.tvClear = tvClear;
        this.tvComplete = tvComplete;
        this.tvDeepCleanAt = tvDeepCleanAt;
        this.tvDeepCleanFirst = tvDeepCleanFirst;
        this.tvSafeAt = tvSafeAt;
        this.tvSafeFirst = tvSafeFirst;
        this.tvTitle = tvTitle;
        this.vDeepClean = vDeepClean;
        this.vSafe = vSafe;
        this.animatedView = llResult;
        this.headerView = llResult;
        this.scanView = animationView;
        this.contentView = tvComplete;
        this.listView = content;
        this.actionView = llContent;
        this.sizeText = tvComplete;
        this.permissionTip = llNotify;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_result, null, false));
    }

    /** Finds every view of the layout under root; a missing one throws, naming its id. */
    public static ActivityResultBinding bind(View root) {
        int[] ids = {R.id.ll_result, R.id.content, R.id.ll_content, R.id.animation_view,
                R.id.btn_clear, R.id.btn_deep_clean, R.id.btn_safe, R.id.feed_ad, R.id.feedback_no,
                R.id.feedback_yes, R.id.iv_back, R.id.ll_clear, R.id.ll_deep_clean, R.id.ll_no_ad,
                R.id.ll_notify, R.id.ll_safe, R.id.tv_clear, R.id.tv_complete,
                R.id.tv_deep_clean_at, R.id.tv_deep_clean_first, R.id.tv_safe_at,
                R.id.tv_safe_first, R.id.tv_title, R.id.v_deep_clean, R.id.v_safe};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = b_2.v(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityResultBinding((LinearLayout) root, (LinearLayout) views[0],
                (ScrollView) views[1], (LinearLayout) views[2], (LottieAnimationView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TUNativeAdView) views[7], (TextView) views[8], (TextView) views[9],
                (ImageView) views[10], (LinearLayout) views[11], (LinearLayout) views[12],
                (LinearLayout) views[13], (LinearLayout) views[14], (LinearLayout) views[15],
                (TextView) views[16], (TextView) views[17], (TextView) views[18],
                (TextView) views[19], (TextView) views[20], (TextView) views[21],
                (TextView) views[22], views[23], views[24]);
    }
}
