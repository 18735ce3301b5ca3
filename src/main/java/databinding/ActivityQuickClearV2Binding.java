/*
 * Holds the quick clean screen's views as final fields, each stored exactly as the constructor
 * receives it, with no lookup of its own. The role fields are second names for six of the id
 * fields and are assigned from the same parameters. So code that animates headerView, scanView,
 * contentView, listView, actionView or progressText moves the very views behind flTotalSize,
 * flLoading, llSize, rv, flBtn and tvCount.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the quick clean screen (activity_quick_clear_v2). The reveal animation and the clean
 * progress read some of them under the names of their role.
 */
public final class ActivityQuickClearV2Binding {
    public final FrameLayout root;
    public final LottieAnimationView animationView;
    public final Button btn;
    public final FrameLayout flBtn;
    public final FrameLayout flLoading;
    public final FrameLayout flTotalSize;
    public final FrameLayout header;
    public final ImageView ivBack;
    public final LottieAnimationView lav1;
    public final LinearLayout llSize;
    public final LinearLayout process;
    public final RecyclerView rv;
    public final TextView skip;
    public final TextView tvClearUnit;
    public final TextView tvClearValue;
    public final TextView tvCount;
    public final TextView tvSelect;
    public final TextView tvSelectSize;
    public final TextView tvUnit;
    public final TextView tvValue;
    /** The size panel, which shrinks once the scan is done (flTotalSize). */
    public final View headerView;
    /** The scan animation, which fades out (flLoading). */
    public final View scanView;
    /** The size, the list and the button, which fade in (llSize, rv, flBtn). */
    public final View contentView;
    /**
     * The scanned list, the same object as rv.
     */
    public final View listView;
    /**
     * The bottom button frame, the same object as flBtn.
     */
    public final View actionView;
    /** The clean progress text (tvCount). */
    public final TextView progressText;

    /**
     * Takes the twenty views in the order of the fields above. Arguments share types, such as
     * several FrameLayouts and TextViews, so a swapped pair still compiles and only shows up as
     * the wrong view moving or changing.
     */
    public ActivityQuickClearV2Binding(FrameLayout root, LottieAnimationView animationView,
            Button btn, FrameLayout flBtn, FrameLayout flLoading, FrameLayout flTotalSize,
            FrameLayout header, ImageView ivBack, LottieAnimationView lav1, LinearLayout llSize,
            LinearLayout process, RecyclerView rv, TextView skip, TextView tvClearUnit,
            TextView tvClearValue, TextView tvCount, TextView tvSelect, TextView tvSelectSize,
            TextView tvUnit, TextView tvValue) {
        this.root = root;
        this.animationView = animationView;
        this.btn = btn;
        this.flBtn = flBtn;
        this.flLoading = flLoading;
        this.flTotalSize = flTotalSize;
        this.header = header;
        this.ivBack = ivBack;
        this.lav1 = lav1;
        this.llSize = llSize;
        this.process = process;
        this.rv = rv;
        this.skip = skip;
        this.tvClearUnit = tvClearUnit;
        this.tvClearValue = tvClearValue;
        this.tvCount = tvCount;
        this.tvSelect = tvSelect;
        this.tvSelectSize = tvSelectSize;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        // These aliases don't depend on the order of the id assignments, because both read the
        // parameters, not the fields.
        this.headerView = flTotalSize;
        this.scanView = flLoading;
        this.contentView = llSize;
        this.listView = rv;
        this.actionView = flBtn;
        this.progressText = tvCount;
    }
}
