/*
 * Sets up the media-cleaning screen. It inflates the layout and requires each needed child to be
 * present. It then configures a percent-valued pie chart with a 1.4-second sweep-in, a vertical
 * card list, a back button and a feed ad bound to the activity lifecycle. Work runs on the IO
 * pool: one scan task, plus one load task per feature, each writing into its own ResultLiveData
 * that this activity observes as owner. The feature list lives on the view model holder and is
 * built only when that holder has none, so a list it already carries is reused.
 */
package c.plus.plan.clean.ui.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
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
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import app.callback.MediaFeatureObserver;

import chartanim.EasingCurve;
import chartanim.EasingCurves;
import chartanim.PhaseAnimator;

import chartevents.ChartSelectionListener;

import chartview.BaseChartView;

import click.ViewClickListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.internal.consent_sdk.d;
import com.thinkup.nativead.api.TUNativeAdView;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import clean.notify.ShortcutsManager;

import java.util.ArrayList;

import loading.LoadingLayoutBinding;

import app.clean.list.FeatureCardAdapter;

import util.ResultLiveData;

import app.clean2.FeatureListHolder;
import app.clean2.FeatureLoadTask;
import app.clean2.ScanTask;

/**
 * Registered under the /activity/media route; the instance is also handed to the pie chart as its
 * value-selection listener in onCreate.
 */
@Router(path = "/activity/media")
public class MediaActivity extends BaseSplashAdActivity implements ChartSelectionListener {

    public static final int UNSET_VALUE = 0;

    /*--------------------------------------------- View --------------------------------------*/

    public d binding;
    /**
     * Obtained in onCreate. Its features list is the one iterated there, and each Feature object
     * from it is passed to its own FeatureLoadTask together with this holder.
     */
    public FeatureListHolder viewModel;

    public FeatureCardAdapter adapter;

    /*--------------------------------------------- Lifecycle----------------------------------*/

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定view，form 布局
        View view = getLayoutInflater().inflate(R.layout.activity_media, null, false);
        // id holds the resource under test, and each step reassigns it before its null check. When
        // a check fails, control falls through every closing brace with id still naming that
        // child, and the exception at the end reports it. For example, with the chart present but
        // feed_ad absent, id is R.id.feed_ad when the throw is reached.
        int id = R.id.chart;
        PieChart pieChart = (PieChart) b_2.v(id, view);
        if (pieChart != null) {
            id = R.id.feed_ad;
            TUNativeAdView feedAdView = (TUNativeAdView) b_2.v(id, view);
            if (feedAdView != null) {
                id = R.id.iv_back;
                ImageView backView = (ImageView) b_2.v(id, view);
                if (backView != null) {
                    id = R.id.ll_media;
                    // The ll_media result is not kept; it is tested only so a layout without it
                    // fails here like the others.
                    if ((LinearLayout) b_2.v(id, view) != null) {
                        id = R.id.loading;
                        View loadingView = b_2.v(id, view);
                        if (loadingView != null) {
                            // The loading child is wrapped in a LoadingLayoutBinding, so the outer
                            // binding receives it as a binding rather than a bare view.
                            LoadingLayoutBinding loadingBinding = LoadingLayoutBinding.bind(loadingView);
                            id = R.id.rv;
                            RecyclerView recyclerView = (RecyclerView) b_2.v(id, view);
                            if (recyclerView != null) {
                                id = R.id.tv_count;
                                TextView countView = (TextView) b_2.v(id, view);
                                if (countView != null) {
                                    id = R.id.tv_size;
                                    TextView sizeView = (TextView) b_2.v(id, view);
                                    if (sizeView != null) {
                                        // The inflated top view is cast to FrameLayout, so a
                                        // layout whose root is another type fails here with a
                                        // ClassCastException instead of the missing-view message.
                                        FrameLayout root = (FrameLayout) view;
                                        // Built only after all eight lookups succeeded, and
                                        // setContentView follows, so the screen is never shown
                                        // with a partial set of views.
                                        binding = new d(root, pieChart, feedAdView, backView, loadingBinding,
                                                recyclerView, countView, sizeView);
                                        setContentView(root);

                                        // ViewModel
                                        viewModel = getViewModel(FeatureListHolder.class);
                                        // The ad view and its placement string go to a
                                        // FeedAdObserver added to this activity's lifecycle, so it
                                        // follows lifecycle events without further calls from
                                        // here.
                                        getLifecycle().addObserver(new FeedAdObserver(this,
                                                (TUNativeAdView) binding.d_3, "YOUR_MEDIA_FEED_PLACEMENT_ID"));

                                        // 图表
                                        ((PieChart) binding.c).setUsePercentValues(true);
                                        ((PieChart) binding.c).getDescription().a = false;
                                        ((PieChart) binding.c).setDrawHoleEnabled(true);// 圆洞 在饼图中央
                                        ((PieChart) binding.c).setHoleColor(getResources().getColor(R.color.gray));// 圆环填充颜色
                                        ((PieChart) binding.c).setHoleRadius(65);// 设置圆心半径
                                        ((PieChart) binding.c).setTransparentCircleRadius(65);// 设置中间部分半径
                                        ((PieChart) binding.c).setTransparentCircleColor(Color.WHITE);
                                        ((PieChart) binding.c).setTransparentCircleAlpha(110);
                                        ((PieChart) binding.c).setDrawMarkers(false);

                                        // 饼图入场动画
                                        BaseChartView chartView = (PieChart) binding.c;
                                        EasingCurve easing = EasingCurves.EASING;
                                        PhaseAnimator phaseAnimator = chartView.animator;
                                        // The chart's own PhaseAnimator is driven directly.
                                        // ObjectAnimator finds the phaseY setter by reflection, so
                                        // the property name must match it; the value runs from 0
                                        // to 1 over 1400 ms along the easing curve, and each frame
                                        // is forwarded to that animator's update listener.
                                        ObjectAnimator animator = ObjectAnimator.ofFloat(phaseAnimator, "phaseY",
                                                new float[]{0.0F, 1.0F});
                                        animator.setInterpolator(easing);
                                        animator.setDuration(1400);
                                        animator.addUpdateListener(phaseAnimator.updateListener);
                                        animator.start();

                                        ((PieChart) binding.c).setOnChartValueSelectedListener(this);
                                        // 饼图的标记描述
                                        ((PieChart) binding.c).getLegend().a = false;

                                        // 初始化recycler数据
                                        adapter = new FeatureCardAdapter();
                                        // Vertical and not reversed, so cards run top to bottom in
                                        // adapter order.
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                                        ((RecyclerView) binding.g).setLayoutManager(layoutManager);
                                        ((RecyclerView) binding.g).setAdapter(adapter);
                                        adapter.setOnItemClickListener(new ShortcutsManager(18));

                                        ((ImageView) binding.e).setOnClickListener(new ViewClickListener(this, 9));

                                        // 扫描
                                        ResultLiveData scanResult = new ResultLiveData();
                                        // Submitted to the IO pool; observer variant 0 handles the
                                        // scan result here, while variant 1 below handles the
                                        // per-feature results.
                                        ThreadUtils.executeByIo(new ScanTask(scanResult, 4));
                                        scanResult.observe(this, new MediaFeatureObserver(this, 0));

                                        // 功能列表
                                        if (viewModel.features == null) {
                                            viewModel.features = new ArrayList<>();
                                            // Four features in a fixed order, each created with a
                                            // trailing 0L; Similar and BIG share the same file
                                            // icon and differ only in their label string.
                                            viewModel.features.add(new Feature(FeatureID.Old_Screenshot,
                                                    R.drawable.ic_main_feature_app,
                                                    Utils.getApp().getString(R.string.main_feature_old_screen), 0L));
                                            viewModel.features.add(new Feature(FeatureID.Video,
                                                    R.drawable.ic_main_feature_video,
                                                    Utils.getApp().getString(R.string.main_feature_video), 0L));
                                            viewModel.features.add(new Feature(FeatureID.Similar,
                                                    R.drawable.ic_main_feature_file,
                                                    Utils.getApp().getString(R.string.main_feature_similar), 0L));
                                            viewModel.features.add(new Feature(FeatureID.BIG,
                                                    R.drawable.ic_main_feature_file,
                                                    Utils.getApp().getString(R.string.main_feature_file), 0L));
                                        }
                                        // One result holder and one IO task per feature, so with
                                        // the four default entries four loads run alongside the
                                        // scan, and each observer receives only its own feature's
                                        // result.
                                        for (Feature feature : (ArrayList<Feature>) viewModel.features) {
                                            ResultLiveData featureResult = new ResultLiveData();
                                            ThreadUtils.executeByIo(new FeatureLoadTask(viewModel, feature, featureResult, 3));
                                            featureResult.observe(this, new MediaFeatureObserver(this, 1));
                                        }
                                        // The success path returns here; the code below runs only
                                        // when a lookup above came back null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its full resource name for the message, and the failure is
        // raised as a NullPointerException.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
