/*
 * Drives the home screen: storage usage, a grid and a list of cleaning features, a privacy overlay
 * and a storage permission banner. onCreate finds every required view, builds the binding,
 * adapters and click wiring, and throws if any view is missing. onResume refreshes the storage
 * figures on every return and, once storage access is granted, calls loadFeatures, which starts
 * one background task per feature and observes its result. onClick dispatches on view id to router
 * paths, permission screens or the saved policy flag. The binding, view model and card adapter are
 * shared by all of these methods.
 */
package c.plus.plan.clean.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.view.CircleBarView;

import prefs.PrefsUtil;
import util.ResultLiveData;

import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.ads.e70;
import com.google.android.material.textfield.u_2;
import com.gyf.immersionbar.ImmersionBar;

import app.photo.ObserverDispatcher;

import java.util.ArrayList;

import app.clean.list.FeatureCardAdapter;
import app.clean.list.FeatureGridAdapter;

import app.misc.CompositeHandler;

import clean.notify.ShortcutsManager;

import app.clean2.FeatureLoadTask;
import app.clean2.MainFeatureModel;

import storage.StorageStats2;

@Router(path = "/activity/main")
public class MainActivity extends BaseSplashAdActivity implements View.OnClickListener {
    public e70 binding;//视图绑定
    /**
     * Holds the grid's feature list and extraFeatures, which loadFeatures creates on its first
     * call and reuses on every later call.
     */
    public MainFeatureModel viewModel;//主viewModel
    public FeatureGridAdapter gridAdapter;//快捷按钮网格适配器
    /**
     * Backs the vertical RecyclerView of feature cards; loadFeatures empties its list before each
     * reload.
     */
    public FeatureCardAdapter adapter;//卡片适配器

    /**
     * Builds the screen in one pass, and onResume relies on binding and adapter set here. The
     * privacy overlay stays visible until the agree.policy preference is true, which only the
     * ll_agree_pp click writes.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        //设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(c.plus.plan.common.R.color.white);
        immersionBar.transparentStatusBar();
        // The status and navigation bar settings above take effect when init() runs, so it comes
        // last.
        immersionBar.init();

        //绑定视图,缺少必需的视图时抛出异常
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Set just before each lookup, so when a lookup returns null this still holds that id and
        // the error names the first missing view.
        int missingId;
        // Any null lookup breaks out of this labelled block straight to the throw after it; the
        // complete path returns at the end of the block, so the throw runs only for a missing
        // view.
        bind:
        {
            missingId = R.id.agreement;
            TextView agreement = (TextView) b_2.v(missingId, root);
            if (agreement == null) break bind;
            missingId = R.id.fl_agree;
            FrameLayout flAgree = (FrameLayout) b_2.v(missingId, root);
            if (flAgree == null) break bind;
            missingId = R.id.gv;
            GridView gv = (GridView) b_2.v(missingId, root);
            if (gv == null) break bind;
            missingId = R.id.iv_setting;
            ImageView ivSetting = (ImageView) b_2.v(missingId, root);
            if (ivSetting == null) break bind;
            missingId = R.id.ll_agree;
            LinearLayout llAgree = (LinearLayout) b_2.v(missingId, root);
            if (llAgree == null) break bind;
            missingId = R.id.ll_agree_pp;
            LinearLayout llAgreePp = (LinearLayout) b_2.v(missingId, root);
            if (llAgreePp == null) break bind;
            missingId = R.id.ll_available;
            LinearLayout llAvailable = (LinearLayout) b_2.v(missingId, root);
            if (llAvailable == null) break bind;
            missingId = R.id.ll_permission;
            LinearLayout llPermission = (LinearLayout) b_2.v(missingId, root);
            if (llPermission == null) break bind;
            missingId = R.id.ll_top;
            // ll_top and tv_junk are checked for presence but not kept, yet a missing one still
            // aborts creation.
            if ((LinearLayout) b_2.v(missingId, root) == null) break bind;
            missingId = R.id.ll_used;
            LinearLayout llUsed = (LinearLayout) b_2.v(missingId, root);
            if (llUsed == null) break bind;
            missingId = R.id.pb;
            CircleBarView pb = (CircleBarView) b_2.v(missingId, root);
            if (pb == null) break bind;
            missingId = R.id.pb_card;
            ProgressBar pbCard = (ProgressBar) b_2.v(missingId, root);
            if (pbCard == null) break bind;
            missingId = R.id.policy;
            TextView policy = (TextView) b_2.v(missingId, root);
            if (policy == null) break bind;
            missingId = R.id.rv;
            RecyclerView rv = (RecyclerView) b_2.v(missingId, root);
            if (rv == null) break bind;
            missingId = R.id.tv_available;
            TextView tvAvailable = (TextView) b_2.v(missingId, root);
            if (tvAvailable == null) break bind;
            missingId = R.id.tv_available_unit;
            TextView tvAvailableUnit = (TextView) b_2.v(missingId, root);
            if (tvAvailableUnit == null) break bind;
            missingId = R.id.tv_junk;
            if ((TextView) b_2.v(missingId, root) == null) break bind;
            missingId = R.id.tv_skip;
            TextView tvSkip = (TextView) b_2.v(missingId, root);
            if (tvSkip == null) break bind;
            missingId = R.id.tv_used;
            TextView tvUsed = (TextView) b_2.v(missingId, root);
            if (tvUsed == null) break bind;

            // The inflated root of activity_main must be a FrameLayout or this cast throws
            // ClassCastException.
            FrameLayout rootLayout = (FrameLayout) root;
            binding = new e70(rootLayout, agreement, flAgree, gv, ivSetting, llAgree, llAgreePp, llAvailable,
                    llPermission, llUsed, pb, pbCard, policy, rv, tvAvailable, tvAvailableUnit, tvSkip, tvUsed);
            setContentView(rootLayout);

            // The view model must exist before the grid adapter below reads its features.
            viewModel = (MainFeatureModel) getViewModel(MainFeatureModel.class);
            /*初始化卡片*/
            adapter = new FeatureCardAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            ((RecyclerView) binding.n).setLayoutManager(layoutManager);
            ((RecyclerView) binding.n).setAdapter(adapter);
            adapter.setOnItemClickListener(new ShortcutsManager(14));
            /*初始化快捷按钮网格*/
            gridAdapter = new FeatureGridAdapter(this);
            gridAdapter.features = viewModel.getFeatures();
            ((GridView) binding.d).setAdapter(gridAdapter);
            ((GridView) binding.d).setOnItemClickListener(new u_2(this, 1));

            //是否同意过隐私协议
            if (PrefsUtil.getBoolean("agree.policy", false)) {
                //已经同意过隐私政策
                ((FrameLayout) binding.c).setVisibility(View.GONE);
            } else {
                //没有同意过隐私政策
                ((FrameLayout) binding.c).setVisibility(View.VISIBLE);
            }

            ((CircleBarView) binding.k).setOnClickListener(this);
            ((TextView) binding.q).setOnClickListener(this);
            ((LinearLayout) binding.f).setOnClickListener(this);
            ((ImageView) binding.e).setOnClickListener(this);
            ((LinearLayout) binding.h).setOnClickListener(this);
            ((LinearLayout) binding.j).setOnClickListener(this);
            ((LinearLayout) binding.g).setOnClickListener(this);
            ((TextView) binding.b).setOnClickListener(this);
            ((TextView) binding.m).setOnClickListener(this);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Runs on every return to the screen, so the storage numbers and feature cards are refreshed
     * each time. Without storage access the banner keeps its current visibility and nothing loads
     * until a later resume finds access.
     */
    @Override
    public final void onResume() {
        super.onResume();

        //刷新手机容量
        long total = StorageStats2.getTotalSize();//总空间
        long used = StorageStats2.getUsedSize();//已使用空间
        long availableSize = StorageStats2.getAvailableSize();//可用空间

        //更新饼状图
        CircleBarView pb = (CircleBarView) binding.k;
        // Whole-number percentage, truncated: with 48 GB used of 128 GB, 48*100/128 gives 37.
        // Multiplying by 100 in long before dividing keeps the fraction from truncating to 0
        // first.
        long progress = used * 100L / total;//已使用空间进度
        pb.progress = progress;//更新饼状图进度
        // The bar animation restarts with a 2000 ms duration on every resume, so it replays each
        // time the screen returns.
        pb.barAnimation.setDuration(2000);
        pb.startAnimation(pb.barAnimation);
        ((TextView) binding.r).setText(String.valueOf(progress));//更新中央文字
        //更新可用空间数
        String availableSizeStr = Formatter.formatFileSize(this, availableSize);//可用空间
        // Splits the formatted size into number and unit, assuming a separator and a two-character
        // unit: for "12.34 GB" (8 characters) the number is substring(0, 5), "12.34", and the unit
        // is substring(6), "GB". Shorter strings go whole to the number view and the unit view
        // keeps its text.
        if (availableSizeStr.length() > 2) {
            //可用空间文字长度大于2时分开显示数值和单位
            ((TextView) binding.o).setText(availableSizeStr.substring(0, availableSizeStr.length() - 3));//可用空间数
            ((TextView) binding.p).setText(availableSizeStr.substring(availableSizeStr.length() - 2));//可用空间单位文字
        } else {
            //长度不足直接显示
            ((TextView) binding.o).setText(availableSizeStr);
        }

        // From Android 11 the all-files access grant decides; earlier versions use the r_2.b check
        // on the read and write external storage permissions. Either way a grant hides binding.i
        // and loads the feature cards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //存储权限可用
                ((LinearLayout) binding.i).setVisibility(View.GONE);
                loadFeatures();//加载功能列表
            }
        } else {
            if (r_2.b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //存储权限可用
                ((LinearLayout) binding.i).setVisibility(View.GONE);
                loadFeatures();//加载功能列表
            }
        }
    }

    /**
     * Shows the card progress bar, empties the card list and starts a fresh load for each extra
     * feature. Since onResume calls this on every resume with access granted, the clear step keeps
     * the previous round's results from piling up beside the new ones.
     */
    public final void loadFeatures() {
        //显示加载进度条
        ((ProgressBar) binding.l).setVisibility(View.VISIBLE);
        //清空所有已显示的特性
        if (adapter.features != null) {
            adapter.features.clear();
        }
        //首次加载时创建特性列表
        if (viewModel.extraFeatures == null) {
            // Built only when the view model has none yet, so later calls reuse these four entries
            // in this order: Old_Screenshot, Video, BIG, Similar.
            viewModel.extraFeatures = new ArrayList<>();
            viewModel.extraFeatures.add(new Feature(FeatureID.Old_Screenshot, R.drawable.ic_main_feature_app,
                    Utils.getApp().getString(R.string.main_feature_old_screen), 0L));
            viewModel.extraFeatures.add(new Feature(FeatureID.Video, R.drawable.ic_main_feature_video,
                    Utils.getApp().getString(R.string.main_feature_video), 0L));
            viewModel.extraFeatures.add(new Feature(FeatureID.BIG, R.drawable.ic_main_feature_file,
                    Utils.getApp().getString(R.string.main_feature_file), 0L));
            viewModel.extraFeatures.add(new Feature(FeatureID.Similar, R.drawable.ic_main_feature_file,
                    Utils.getApp().getString(R.string.main_feature_similar), 0L));
        }
        //遍历所有的特性加载内容
        for (Feature feature : (ArrayList<Feature>) viewModel.extraFeatures) {
            //加载这个特性内容
            ResultLiveData liveData = new ResultLiveData();
            // Each feature gets its own ResultLiveData and FeatureLoadTask on ThreadUtils' IO
            // pool, so the four loads run off the main thread independently.
            ThreadUtils.executeByIo(new FeatureLoadTask(viewModel, feature, liveData, 2));
            // With this activity as lifecycle owner, results arrive on the main thread only while
            // the activity is at least started, and the observer is removed when it is destroyed.
            liveData.observe(this, new ObserverDispatcher(this, 8));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The circular usage bar starts a full clean through the router when storage access is
        // granted and otherwise shows the permission banner binding.i; only the Android 11+
        // granted path also hides the banner first.
        if (id == R.id.pb) {
            //全面清理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    //存储权限可用
                    ((LinearLayout) binding.i).setVisibility(View.GONE);
                    h_2.c("/activity/quick/clear").d(null, null);
                } else {
                    //没有存储权限
                    ((LinearLayout) binding.i).setVisibility(View.VISIBLE);
                }
            } else {
                if (r_2.b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //存储权限可用
                    h_2.c("/activity/quick/clear").d(null, null);
                } else {
                    //没有存储权限
                    ((LinearLayout) binding.i).setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.tv_skip) {
            ((LinearLayout) binding.i).setVisibility(View.GONE);
        } else if (id == R.id.ll_agree) {
            //开启存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Opens the all-files access settings page for this package; if that start throws,
                // the same action is retried without the package Uri, and a second failure is
                // swallowed so the click does nothing.
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    } catch (Exception e2) {
                    }
                }
            } else {
                // Before Android 11 the two runtime storage permissions are requested through r_2,
                // with the CompositeHandler assigned to request.c before e() is called.
                r_2 request = r_2.d(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.c = new CompositeHandler(this, 16);
                request.e();
            }
        } else if (id == R.id.iv_setting) {
            //打开设置
            h_2.c("/activity/setting").d(null, null);
        } else if (id == R.id.ll_available || id == R.id.ll_used) {
            //存储空间点击
            h_2.c("/activity/storage").d(null, null);
        } else if (id == R.id.ll_agree_pp) {
            //同意隐私政策
            ((FrameLayout) binding.c).setVisibility(View.GONE);
            //存储同意状态
            PrefsUtil.putBoolean("agree.policy", true);
        } else if (id == R.id.agreement || id == R.id.policy) {
            //查看隐私政策
            ((h_2) h_2.c("/web/view/activity")
                    .b("extra.url", "https://policy.example/"))
                    .d(null, null);
        }
    }
}
