/*
 * App-management screen with a feed ad, count and percentage views, and two horizontal app lists.
 * onCreate checks every required view, builds AppBinding, gets ScanViewModel, and registers the ad
 * observer, click handling and both list adapters. onResume switches the permission prompts by
 * usage access and starts a ScanTask whose result LiveData is observed for this activity. Clicks
 * open either the usage-permission dialog or /activity/app/list with a FeatureID name that
 * AppListActivity uses to pick its starting tab.
 */
package c.plus.plan.clean.ui.activity;

import app.clean.list.AppLightAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;

import app.callback.AppDetailsLauncher;

import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;
import com.thinkup.nativead.api.TUNativeAdView;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import feature.CacheFeatureConfig;

import util.ResultLiveData;

import app.clean.databinding.AppBinding;

import loading.LoadingLayoutBinding;

import app.photo.ObserverDispatcher;

import app.clean2.ScanTask;
import app.clean2.ScanViewModel;

import wrapper.ActivityWrapper;

@Router(path = "/activity/app")
public class AppActivity extends BaseSplashAdActivity implements View.OnClickListener {
    public AppBinding binding;
    public ScanViewModel scanViewModel;
    public AppLightAdapter neverUsedAdapter;
    public AppLightAdapter topSizeAdapter;

    public static final int DEFAULT_MODE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_app, null, false);
        // Id of the view being looked up, reported when it is missing
        int id;
        // id always holds the id being checked, so the first missing view breaks out and the
        // exception below names it.
        lookup:
        {
            id = R.id.feed_ad;
            TUNativeAdView feedAd = (TUNativeAdView) b_2.v(id, root);
            if (feedAd == null) break lookup;
            id = R.id.fl_app;
            FrameLayout flApp = (FrameLayout) b_2.v(id, root);
            if (flApp == null) break lookup;
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(id, root);
            if (ivBack == null) break lookup;
            id = R.id.ll_installed;
            LinearLayout llInstalled = (LinearLayout) b_2.v(id, root);
            if (llInstalled == null) break lookup;
            id = R.id.ll_never_used;
            // ll_never_used must exist but is not kept in the binding; ll_top_size below is
            // treated the same way.
            if ((LinearLayout) b_2.v(id, root) == null) break lookup;
            id = R.id.ll_not_use_more;
            LinearLayout llNotUseMore = (LinearLayout) b_2.v(id, root);
            if (llNotUseMore == null) break lookup;
            id = R.id.ll_percent;
            LinearLayout llPercent = (LinearLayout) b_2.v(id, root);
            if (llPercent == null) break lookup;
            id = R.id.ll_system;
            LinearLayout llSystem = (LinearLayout) b_2.v(id, root);
            if (llSystem == null) break lookup;
            id = R.id.ll_top_size;
            if ((LinearLayout) b_2.v(id, root) == null) break lookup;
            id = R.id.ll_top_size_more;
            LinearLayout llTopSizeMore = (LinearLayout) b_2.v(id, root);
            if (llTopSizeMore == null) break lookup;
            id = R.id.loading;
            View loadingView = b_2.v(id, root);
            if (loadingView == null) break lookup;
            // The loading include gets its own LoadingLayoutBinding before the remaining lookups
            // run.
            LoadingLayoutBinding loading = LoadingLayoutBinding.bind(loadingView);
            id = R.id.permission;
            TextView permission = (TextView) b_2.v(id, root);
            if (permission == null) break lookup;
            id = R.id.rv_never_used_size;
            RecyclerView rvNeverUsedSize = (RecyclerView) b_2.v(id, root);
            if (rvNeverUsedSize == null) break lookup;
            id = R.id.rv_top_size;
            RecyclerView rvTopSize = (RecyclerView) b_2.v(id, root);
            if (rvTopSize == null) break lookup;
            id = R.id.size;
            TextView size = (TextView) b_2.v(id, root);
            if (size == null) break lookup;
            id = R.id.tv_installed_count;
            TextView tvInstalledCount = (TextView) b_2.v(id, root);
            if (tvInstalledCount == null) break lookup;
            id = R.id.tv_never_used_permission;
            TextView tvNeverUsedPermission = (TextView) b_2.v(id, root);
            if (tvNeverUsedPermission == null) break lookup;
            id = R.id.tv_percent;
            TextView tvPercent = (TextView) b_2.v(id, root);
            if (tvPercent == null) break lookup;
            id = R.id.tv_system_count;
            TextView tvSystemCount = (TextView) b_2.v(id, root);
            if (tvSystemCount == null) break lookup;
            id = R.id.tv_top_size_permission;
            TextView tvTopSizePermission = (TextView) b_2.v(id, root);
            if (tvTopSizePermission == null) break lookup;

            FrameLayout rootLayout = (FrameLayout) root;
            // Argument order must match the AppBinding constructor, since the later binding field
            // reads depend on it.
            binding = new AppBinding(rootLayout, feedAd, flApp, ivBack, llInstalled, llNotUseMore, llPercent,
                    llSystem, llTopSizeMore, loading, permission, rvNeverUsedSize, rvTopSize, size,
                    tvInstalledCount, tvNeverUsedPermission, tvPercent, tvSystemCount, tvTopSizePermission);
            setContentView(rootLayout);

            scanViewModel = (ScanViewModel) getViewModel(ScanViewModel.class);

            // The observer is tied to this activity's lifecycle and is given the feed_ad view.
            getLifecycle().addObserver(new FeedAdObserver(this, (TUNativeAdView) binding.feedAd, "YOUR_FEED_AD_PLACEMENT_ID"));

            // All nine clickable views share onClick, which dispatches on view id.
            binding.ivBack.setOnClickListener(this);
            binding.permission.setOnClickListener(this);
            binding.tvNeverUsedPermission.setOnClickListener(this);
            binding.tvTopSizePermission.setOnClickListener(this);
            binding.llNotUseMore.setOnClickListener(this);
            ((LinearLayout) binding.llTopSizeMore).setOnClickListener(this);
            binding.flApp.setOnClickListener(this);
            binding.llInstalled.setOnClickListener(this);
            ((LinearLayout) binding.llSystem).setOnClickListener(this);

            // Each list gets its own adapter and its own horizontal LinearLayoutManager, because a
            // layout manager cannot be attached to two RecyclerViews.
            neverUsedAdapter = new AppLightAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppActivity.this, LinearLayoutManager.HORIZONTAL, false);
            ((RecyclerView) binding.rvNeverUsedSize).setAdapter(neverUsedAdapter);
            ((RecyclerView) binding.rvNeverUsedSize).setLayoutManager(layoutManager);
            // The two AppDetailsLauncher listeners differ only by the second argument: 0 for the
            // never-used list, 1 for the top-size list.
            neverUsedAdapter.setOnItemClickListener(new AppDetailsLauncher(this, 0));

            topSizeAdapter = new AppLightAdapter();
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(AppActivity.this, LinearLayoutManager.HORIZONTAL, false);
            binding.rvTopSize.setAdapter(topSizeAdapter);
            binding.rvTopSize.setLayoutManager(layoutManager2);
            topSizeAdapter.setOnItemClickListener(new AppDetailsLauncher(this, 1));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so access granted elsewhere is reflected on return. With access
        // the percentage row shows and all three prompts hide; without it the reverse.
        if (CacheFeatureConfig.hasUsageAccess()) {
            ((LinearLayout) binding.llPercent).setVisibility(View.VISIBLE);
            binding.permission.setVisibility(View.GONE);
            binding.tvNeverUsedPermission.setVisibility(View.GONE);
            binding.tvTopSizePermission.setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.llPercent).setVisibility(View.GONE);
            binding.permission.setVisibility(View.VISIBLE);
            binding.tvNeverUsedPermission.setVisibility(View.VISIBLE);
            binding.tvTopSizePermission.setVisibility(View.VISIBLE);
        }

        // Each resume starts a new scan with a new LiveData. Observing with this activity as owner
        // stops delivery once the activity is destroyed.
        ResultLiveData liveData = new ResultLiveData();
        ThreadUtils.executeByIo(new ScanTask(liveData, 0));
        liveData.observe(this, new ObserverDispatcher(this, 1));
    }

    @Override
    public void onClick(View view) {
        // Every list link routes to /activity/app/list with a FeatureID name in extra.data:
        // ll_not_use_more sends APP_NOT_USE, ll_top_size_more APP_TOP_SIZE, fl_app APP,
        // ll_installed APP_INSTALLED and ll_system APP_SYSTEM. Any other id does nothing.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.permission || id == R.id.tv_top_size_permission || id == R.id.tv_never_used_permission) {
            // All three permission prompts open the same usage-access dialog with the same granted
            // callback.
            AppUsagePermissionDialog dialog = new AppUsagePermissionDialog();
            dialog.setOnGrantedCallback(new ActivityWrapper(dialog, 27));
            dialog.showSafely(this);
        } else if (id == R.id.ll_not_use_more) {
            ((h_2) h_2.c("/activity/app/list")
                    .b("extra.data", FeatureID.APP_NOT_USE.name()))
                    .d(AppActivity.this, null);
        } else if (id == R.id.ll_top_size_more) {
            ((h_2) h_2.c("/activity/app/list")
                    .b("extra.data", FeatureID.APP_TOP_SIZE.name()))
                    .d(AppActivity.this, null);
        } else if (id == R.id.fl_app) {
            ((h_2) h_2.c("/activity/app/list")
                    .b("extra.data", FeatureID.APP.name()))
                    .d(AppActivity.this, null);
        } else if (id == R.id.ll_installed) {
            ((h_2) h_2.c("/activity/app/list")
                    .b("extra.data", FeatureID.APP_INSTALLED.name()))
                    .d(AppActivity.this, null);
        } else if (id == R.id.ll_system) {
            ((h_2) h_2.c("/activity/app/list")
                    .b("extra.data", FeatureID.APP_SYSTEM.name()))
                    .d(AppActivity.this, null);
        }
    }

    static {
        DEFAULT_MODE = 0;
    }
}
