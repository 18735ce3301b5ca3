/*
 * Shows storage usage and a list of per-feature sizes, with a feed ad driven by the activity
 * lifecycle. onCreate binds the views, fills the usage bar, gives the adapter the total size and
 * the view model's feature list, and starts measuring. loadFeatures runs one background task per
 * feature, and each result arrives through its own LiveData, observed together with the feature's
 * list position. Whenever usage-access permission is present, onResume dismisses the permission
 * dialog and measures again.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.list.FeatureAdapter;

import bind.StorageBinding;

import app.callback.StorageFeatureObserver;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;

import click.ViewClickListener;

import util.ResultLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.annotation.Router;
import com.thinkup.nativead.api.TUNativeAdView;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import feature.CacheFeatureConfig;

import app.clean2.FeatureTask;
import app.clean2.StorageFeatureModel;

import java.util.ArrayList;

import storage.StorageStats2;

import app.util.ObjectWrapper;

@Router(path = "/activity/storage")
public class StorageActivity extends BaseSplashAdActivity {

    public static final int DEFAULT_FLAG = 0;

    public StorageBinding binding;
    public StorageFeatureModel viewModel;
    public FeatureAdapter adapter;
    public AppUsagePermissionDialog permissionDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required views are looked up in order and id records the current one, so the final
        // exception names whichever view was missing.
        View view = getLayoutInflater().inflate(R.layout.activity_storage, null, false);
        int id = R.id.feed_ad;
        TUNativeAdView feedAd = (TUNativeAdView) b_2.v(id, view);
        if (feedAd != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(id, view);
            if (ivBack != null) {
                id = R.id.pb;
                ProgressBar pb = (ProgressBar) b_2.v(id, view);
                if (pb != null) {
                    id = R.id.rv;
                    RecyclerView rv = (RecyclerView) b_2.v(id, view);
                    if (rv != null) {
                        id = R.id.tv_total;
                        TextView tvTotal = (TextView) b_2.v(id, view);
                        if (tvTotal != null) {
                            id = R.id.tv_used;
                            TextView tvUsed = (TextView) b_2.v(id, view);
                            if (tvUsed != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new StorageBinding(root, feedAd, ivBack, pb, rv, tvTotal, tvUsed);
                                setContentView(root);
                                viewModel = (StorageFeatureModel) getViewModel(StorageFeatureModel.class);
                                // The feed ad is handled by this lifecycle observer rather than
                                // loaded directly here.
                                getLifecycle().addObserver(new FeedAdObserver(this, (TUNativeAdView) binding.feedAd,
                                        "YOUR_FEED_PLACEMENT_ID"));
                                // Same ten-thousandths scale as the splash screen: 50 GB used of
                                // 200 GB sets progress to 2500.
                                long total = StorageStats2.getTotalSize();
                                long used = StorageStats2.getUsedSize();
                                ((ProgressBar) binding.pb).setProgress((int) (10000L * used / total));
                                ((TextView) binding.tvUsed).setText(Formatter.formatFileSize(this, used));
                                ((TextView) binding.tvTotal).setText(String.format(getString(R.string.storage_total), Formatter.formatShortFileSize(this, total)));
                                adapter = new FeatureAdapter();
                                // The adapter gets the same total used for the usage bar, plus the
                                // list returned by getFeatures.
                                adapter.totalSize = total;
                                adapter.features = viewModel.getFeatures();
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                                ((RecyclerView) binding.rv).setLayoutManager(layoutManager);
                                ((RecyclerView) binding.rv).setAdapter(adapter);
                                ((ImageView) binding.ivBack).setOnClickListener(new ViewClickListener(this, 13));
                                // Measuring starts only after the adapter and click listeners are
                                // in place.
                                adapter.setOnItemClickListener(new ObjectWrapper(this, 22));
                                loadFeatures();
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // measures each feature in the background and reports the result by its position
    public final void loadFeatures() {
        // i follows the iteration order of getFeatures, the same call whose result went to the
        // adapter, so each observer is given its feature's row position.
        int i = 0;
        for (Feature feature : (ArrayList<Feature>) viewModel.getFeatures()) {
            ResultLiveData result = new ResultLiveData();
            // The task runs on the IO thread pool and posts into result; observing with this
            // activity as owner delivers values only while it is at least started and removes the
            // observer on destroy.
            ThreadUtils.executeByIo(new FeatureTask(feature, result, 4));
            result.observe(this, new StorageFeatureObserver(this, feature, i));
            i++;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the activity returns with permission granted, the prompt is closed and every
        // feature is measured again with new tasks and observers; if permission is already held at
        // launch, this runs right after the call in onCreate.
        if (CacheFeatureConfig.hasUsagePermission()) {
            DialogFragment dialog = permissionDialog;
            if (dialog != null) dialog.dismiss();
            loadFeatures();
        }
    }
}
