/*
 * Shows battery level and temperature, storage usage and a grid of features, and routes to each
 * feature's screen. onCreateView binds the layout. onViewCreated registers the permission
 * launcher, fills the storage bar and the grid, and wires the click listeners. Each onResume reads
 * the battery state afresh and, once file access is held, starts one IO load per feature through
 * observeFeatures. openWithPermission records the requested route and then either opens it through
 * openRoute or sends the user to the file permission screen with permissionLauncher attached.
 */
package c.plus.plan.clean.ui.fragment;

import app.clean.list.FeatureGridAdapter;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.b_2;
import androidx.core.widget.NestedScrollView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.common.base.BaseFragment;

import app.callback.AppCallbacks;
import app.callback.CleanActionObserver;

import click.ViewClickListener;

import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.didi.drouter.router.h_2;
import com.google.android.material.textfield.u_2;
import com.yandex.div.internal.widget.tabs.g0_2;

import java.util.ArrayList;

import util.ResultLiveData;

import storage.StorageStats2;

import viewbinding.BatteryBinding;

import app.clean2.FeatureLoadTask;
import app.clean2.MainFeatureViewModel;

public class BatteryFragment extends BaseFragment {

	/**
	 * Set in onCreateView; every later method reaches the views through it.
	 */
	public BatteryBinding binding;
	/**
	 * Set in onViewCreated, which runs before onResume, so observeFeatures finds it assigned.
	 */
	public MainFeatureViewModel viewModel;
	/**
	 * Registered in onViewCreated, since registerForActivityResult must be called before the
	 * fragment reaches STARTED.
	 */
	public ActivityResultLauncher permissionLauncher;
	/**
	 * Overwritten on every openWithPermission call, before the permission check.
	 */
	public String pendingPath;
	/**
	 * When non-null, openRoute passes it to the opened screen under "extra.feature".
	 */
	public Feature feature;
	public FeatureGridAdapter adapter;

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_battery, container, false);
		// Look up every view of the layout; a missing one is fatal.
		int id = R.id.av_bg;
		if (b_2.v(id, view) != null) {
			id = R.id.battery;
			ImageView battery = (ImageView) b_2.v(id, view);
			if (battery != null) {
				id = R.id.battery_pct;
				TextView batteryPct = (TextView) b_2.v(id, view);
				if (batteryPct != null) {
					id = R.id.battery_temp;
					TextView batteryTemp = (TextView) b_2.v(id, view);
					if (batteryTemp != null) {
						id = R.id.btn;
						Button btn = (Button) b_2.v(id, view);
						if (btn != null) {
							id = R.id.fl_battery;
							FrameLayout flBattery = (FrameLayout) b_2.v(id, view);
							if (flBattery != null) {
								id = R.id.gv;
								GridView gv = (GridView) b_2.v(id, view);
								if (gv != null) {
									id = R.id.iv_weather_icon;
									// iv_weather_icon, ll_weather and the three tv_weather views
									// are only checked for presence; the binding does not keep
									// them.
									if (b_2.v(id, view) != null) {
										id = R.id.ll_percent;
										LinearLayout llPercent = (LinearLayout) b_2.v(id, view);
										if (llPercent != null) {
											id = R.id.ll_storage;
											LinearLayout llStorage = (LinearLayout) b_2.v(id, view);
											if (llStorage != null) {
												id = R.id.ll_temp;
												LinearLayout llTemp = (LinearLayout) b_2.v(id, view);
												if (llTemp != null) {
													id = R.id.ll_weather;
													if (b_2.v(id, view) != null) {
														id = R.id.pb;
														ProgressBar pb = (ProgressBar) b_2.v(id, view);
														if (pb != null) {
															id = R.id.tv_total;
															TextView tvTotal = (TextView) b_2.v(id, view);
															if (tvTotal != null) {
																id = R.id.tv_used;
																TextView tvUsed = (TextView) b_2.v(id, view);
																if (tvUsed != null) {
																	id = R.id.tv_weather_city;
																	if (b_2.v(id, view) != null) {
																		id = R.id.tv_weather_temp;
																		if (b_2.v(id, view) != null) {
																			id = R.id.tv_weather_text;
																			if (b_2.v(id, view) != null) {
																				NestedScrollView root = (NestedScrollView) view;
																				binding = new BatteryBinding(root, battery, batteryPct,
																						batteryTemp, btn, flBattery, gv, llPercent,
																						llStorage, llTemp, pb, tvTotal, tvUsed);
																				return root;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
	public final void onResume() {
		super.onResume();

		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// With a null receiver, registerReceiver returns the last sticky ACTION_BATTERY_CHANGED
		// intent without registering anything, so nothing needs unregistering.
		Intent batteryStatus = getContext().registerReceiver(null, ifilter);

		// Get the battery level percent
		int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		// For example, level 45 of scale 100 gives 45.0; if both extras were missing, -1 / -1
		// would give 100.
		float batteryPct = level / (float) scale * 100f;

		// Despite its name, this value sets the icon's height. Example: 135 × 45 / 100 = 60.75 is
		// passed to SizeUtils.dp2px. The text below truncates, so 45.9 shows as "45%".
		int currentWidth = SizeUtils.dp2px(135.0F * batteryPct / 100.0F);

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ImageView) binding.battery).getLayoutParams();
		params.height = currentWidth;
		((ImageView) binding.battery).setLayoutParams(params);

		((TextView) binding.batteryPct).setText(((int)batteryPct) + "%");

		// The extra is in tenths of a degree Celsius and integer division truncates, so 315 shows
		// as "31°".
		int temperatureC = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
		((TextView) binding.batteryTemp).setText(temperatureC / 10 + "°");

		// From Android R the gate is all-files access; below R it is r_2.b over the read and write
		// external storage permissions. Without access, no feature data is loaded.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (Environment.isExternalStorageManager()) {
				// Runs on every resume, and each run starts new tasks and adds new observers.
				observeFeatures();
			}
		} else {
			if (r_2.b("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
				observeFeatures();
			}
		}
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewModel = getViewModel(MainFeatureViewModel.class);
		// The result of the permission screen is handled by AppCallbacks.
		permissionLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new AppCallbacks(this, 5));

		long storageTotal = StorageStats2.b();
		long storageUsed = StorageStats2.c();
		// Progress is in hundredths of a percent: 32 GB used of 128 GB gives 32 × 10000 / 128 =
		// 2500. The multiplication is done in long, and a total of 0 throws ArithmeticException.
		int progress = (int)((storageUsed * 10000) / storageTotal) ;
		((ProgressBar) binding.pb).setProgress(progress);
		((TextView) binding.tvUsed).setText(Formatter.formatFileSize(activity, storageUsed));
		((TextView) binding.tvTotal).setText(String.format(getString(R.string.storage_total),
				Formatter.formatShortFileSize(activity, storageTotal)));

		// The grid shows the list loadFeatures returns here; observeFeatures calls loadFeatures
		// again for its loads.
		adapter = new FeatureGridAdapter(getContext());
		adapter.features = viewModel.loadFeatures();

		((GridView) binding.gv).setAdapter(adapter);
		((GridView) binding.gv).setOnItemClickListener(new u_2(this, 2));

		((LinearLayout) binding.llStorage).setOnClickListener(new ViewClickListener(this, 17));

		((LinearLayout) binding.llTemp).setOnClickListener(new g0_2(9));

		((LinearLayout) binding.llPercent).setOnClickListener(new g0_2(10));

		((FrameLayout) binding.flBattery).setOnClickListener(new g0_2(11));

		((Button) binding.btn).setOnClickListener(new g0_2(12));
	}

	/**
	 * Each feature gets its own ResultLiveData and IO task, and its observer is given the feature
	 * it belongs to; observation follows the fragment's lifecycle rather than the view's.
	 */
	public final void observeFeatures() {
		// The cast requires loadFeatures to return an ArrayList; anything else throws
		// ClassCastException.
		for (Feature item : (ArrayList<Feature>) viewModel.loadFeatures()) {
			ResultLiveData liveData = new ResultLiveData();
			ThreadUtils.executeByIo(new FeatureLoadTask(viewModel, item, liveData, 0));
			liveData.observe(this, new CleanActionObserver(3, this, item));
		}
	}

	/**
	 * Uses the same two access checks as onResume: with access it opens routerPath directly, and
	 * without it the "/activity/file/permission" route is requested with permissionLauncher
	 * attached, so the outcome reaches the callback registered in onViewCreated.
	 */
	public final void openWithPermission(String routerPath) {
		pendingPath = routerPath;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (Environment.isExternalStorageManager()) {
				openRoute(routerPath);
			} else {
				h_2 request = h_2.c("/activity/file/permission");
				request.j = permissionLauncher;
				request.d(activity, null);
			}
		} else {
			if (r_2.b("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
				openRoute(routerPath);
			} else {
				h_2 request = h_2.c("/activity/file/permission");
				request.j = permissionLauncher;
				request.d(activity, null);
			}
		}
	}

	/**
	 * Attaches feature under "extra.feature", the argument key AppListFragment reads, but only
	 * when it is set.
	 */
	public final void openRoute(String routerPath) {
		if (feature != null) {
			((h_2) h_2.c(routerPath).a("extra.feature", feature))
					.d(activity, null);
		} else {
			h_2.c(routerPath).d(activity, null);
		}
	}
}
