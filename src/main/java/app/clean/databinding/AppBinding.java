/*
 * Holds the views of two layouts in one class. Each constructor fills only its own screen's fields
 * and leaves the other screen's fields null, so code must read only the fields its screen's
 * constructor set. root and ivBack are final and set by both constructors. Some views are stored
 * under two names, so code that works by role and code that works by view id reach the same
 * object.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.preference.PreferenceStore;

import com.thinkup.nativead.api.TUNativeAdView;

import loading.LoadingLayoutBinding;

/**
 * Views of two screens, each filling the fields that it and its callbacks read: the app manager
 * (activity_app) and the similar photos screen (activity_group). Views that a callback reads under
 * the name of their role are kept under that name.
 */
public final class AppBinding {
    public final FrameLayout root;
    public final ImageView ivBack;

    // app manager
    public TUNativeAdView feedAd;
    /**
     * These fields are not final, so the similar photos constructor can leave them null.
     */
    public FrameLayout flApp;
    public LinearLayout llInstalled;
    public LinearLayout llNotUseMore;
    public LinearLayout llPercent;
    public LinearLayout llSystem;
    public LinearLayout llTopSizeMore;
    public LoadingLayoutBinding loading;
    public TextView permission;
    public RecyclerView rvNeverUsedSize;
    public RecyclerView rvTopSize;
    public TextView tvNeverUsedPermission;
    public TextView tvTopSizePermission;
    /** Total cache size (size). */
    public TextView sizeText;
    /** Installed and system app counts (tv_installed_count, tv_system_count). */
    public TextView primaryCountText;
    public TextView secondaryCountText;
    /** Share of storage (tv_percent). */
    public TextView percentText;

    // similar photos
    public Button btn;
    /**
     * These fields stay null when the app manager constructor is used.
     */
    public PreferenceStore empty;
    public RecyclerView rv;
    public TextView skip;
    public TextView tvSelect;
    public TextView tvSelectSize;
    public TextView tvUnit;
    public TextView tvValue;
    /** Scan progress text (tv_scan). */
    public TextView statusText;
    /** The size panel (fl_total_size), which shrinks once the scan is done. */
    public FrameLayout flAnimated;
    /**
     * Set to the same view as flAnimated.
     */
    public FrameLayout headerLayout;
    /** The scan animation (fl_loading), which fades out. */
    public FrameLayout scanLayout;
    /** The button, the size and the list (fl_btn, ll_size, rv), which fade in. */
    public FrameLayout contentLayout;
    /**
     * Set to ll_size, the size view.
     */
    public View titleView;
    /**
     * Set to the same RecyclerView as rv.
     */
    public View actionView;

    /** The app manager (activity_app). */
    public AppBinding(FrameLayout root, TUNativeAdView feedAd, FrameLayout flApp, ImageView ivBack,
            LinearLayout llInstalled, LinearLayout llNotUseMore, LinearLayout llPercent,
            LinearLayout llSystem, LinearLayout llTopSizeMore, LoadingLayoutBinding loading,
            TextView permission, RecyclerView rvNeverUsedSize, RecyclerView rvTopSize,
            TextView size, TextView tvInstalledCount, TextView tvNeverUsedPermission,
            TextView tvPercent, TextView tvSystemCount, TextView tvTopSizePermission) {
        // On this path, similar photos fields such as btn, rv and statusText stay null.
        this.root = root;
        this.feedAd = feedAd;
        this.flApp = flApp;
        this.ivBack = ivBack;
        this.llInstalled = llInstalled;
        this.llNotUseMore = llNotUseMore;
        this.llPercent = llPercent;
        this.llSystem = llSystem;
        this.llTopSizeMore = llTopSizeMore;
        this.loading = loading;
        this.permission = permission;
        this.rvNeverUsedSize = rvNeverUsedSize;
        this.rvTopSize = rvTopSize;
        // Stored under role names, while the parameters keep the layout's id names.
        this.sizeText = size;
        this.primaryCountText = tvInstalledCount;
        this.tvNeverUsedPermission = tvNeverUsedPermission;
        this.percentText = tvPercent;
        // tvSystemCount becomes the secondary count and tvInstalledCount the primary one.
        this.secondaryCountText = tvSystemCount;
        this.tvTopSizePermission = tvTopSizePermission;
    }

    /** The similar photos screen (activity_group). */
    public AppBinding(FrameLayout root, Button btn, PreferenceStore empty, FrameLayout flBtn,
            FrameLayout flLoading, FrameLayout flTotalSize, FrameLayout header, ImageView ivBack,
            LinearLayout llSize, LinearLayout process, RecyclerView rv, TextView skip,
            TextView tvClearUnit, TextView tvClearValue, TextView tvScan, TextView tvSelect,
            TextView tvSelectSize, TextView tvUnit, TextView tvValue) {
        // On this path, app manager fields such as feedAd, loading and sizeText stay null.
        this.root = root;
        this.btn = btn;
        this.empty = empty;
        this.ivBack = ivBack;
        this.rv = rv;
        this.skip = skip;
        // The scan text is read through statusText.
        this.statusText = tvScan;
        this.tvSelect = tvSelect;
        this.tvSelectSize = tvSelectSize;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        // fl_total_size fills both flAnimated and headerLayout, so animating one moves the other.
        this.flAnimated = flTotalSize;
        this.headerLayout = flTotalSize;
        // fl_loading becomes the layout that fades out and fl_btn the one that fades in.
        this.scanLayout = flLoading;
        this.contentLayout = flBtn;
        // ll_size becomes titleView, and actionView is the same object as rv.
        this.titleView = llSize;
        this.actionView = rv;
    }
}
