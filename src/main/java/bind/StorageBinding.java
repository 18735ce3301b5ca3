package bind;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thinkup.nativead.api.TUNativeAdView;

/**
 * Views of the storage screen (activity_storage): the usage bar and totals, the category list and
 * the feed ad.
 */
public final class StorageBinding {
    public final LinearLayout root;
    public final TUNativeAdView feedAd;
    public final ImageView ivBack;
    public final ProgressBar pb;
    public final RecyclerView rv;
    public final TextView tvTotal;
    public final TextView tvUsed;

    public StorageBinding(LinearLayout root, TUNativeAdView feedAd, ImageView ivBack, ProgressBar pb,
            RecyclerView rv, TextView tvTotal, TextView tvUsed) {
        this.root = root;
        this.feedAd = feedAd;
        this.ivBack = ivBack;
        this.pb = pb;
        this.rv = rv;
        this.tvTotal = tvTotal;
        this.tvUsed = tvUsed;
    }
}
