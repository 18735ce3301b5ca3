/*
 * Lists scanned apps for a deep clean, lets the user pick which ones to stop, and then moves on to
 * a result screen. onCreate builds the views and sends every button to one onClick. It then runs a
 * ScanTask on an IO thread and observes its ResultLiveData with this activity as owner. onResume
 * starts further scans when the accessibility service is enabled or an item has been picked.
 * Selection lives in the AppElement objects of items, which the adapter, updateStopButton, onClick
 * and openResult all read. Stopping either goes straight to openResult, runs a delayed
 * DeepCleanTask once accessibility is on, or first sends the user to DeepCleanSettingActivity
 * through launcher.
 */
package c.plus.plan.clean.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.service.BaseAccessibilityService;

import prefs.PrefsUtil;
import util.ResultLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.ads.e70;
import com.google.common.util.concurrent.d;

import feature.CacheFeatureConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.callback.DeepCleanObserver;
import app.callback.DeepCleanTask;

import app.clean.list.RunningAppAdapter;

import app.clean2.ScanTask;
import app.clean2.TertiaryViewModel;

import app.preference.PreferenceStore;

import app.misc.CompositeHandler;
import app.util.ObjectWrapper;
import callbacks.ResultCallback;
import decorations.DividerDecoration;

@Router(path = "/activity/deep/clean")
public class DeepCleanActivity extends BaseSplashAdActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the views found in onCreate; every later method reads views through it, so it must be
     * set before any of them runs.
     */
    public e70 binding;
    public RunningAppAdapter adapter;
    /**
     * Each element's select flag is the single source for the check boxes, the stop-button label
     * and the stop targets. The list can be null, which is why onClick, onResume and openResult
     * check it before use.
     */
    public List<AppElement> items;
    public TertiaryViewModel viewModel;
    public ActivityResultLauncher launcher;
    /**
     * -1 means nothing picked; onResume starts its second scan only when the value is above -1.
     */
    public int selectedIndex = -1;
    /**
     * Starts true, so the first tap on the select-all box clears every item rather than selecting
     * them.
     */
    public boolean allSelected = true;
    public ValueAnimator animator;
    /**
     * Maps a position in items to the AppElement to stop there; it is cleared and rebuilt on every
     * stop tap, so it never carries over between taps.
     */
    public final HashMap stopTargets = new HashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to FrameLayout for the binding and
        // passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_deep_clean, (ViewGroup) null, false);
        // viewId is reassigned before each lookup, so when one comes back null the exception at
        // the end names exactly that resource.
        int viewId = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) b_2.v(viewId, view);
        if (animationView != null) {
            viewId = R.id.btn_finish;
            Button button = (Button) b_2.v(viewId, view);
            if (button != null) {
                viewId = R.id.btn_stop;
                Button button2 = (Button) b_2.v(viewId, view);
                if (button2 != null) {
                    viewId = R.id.cb;
                    CheckBox checkBox = (CheckBox) b_2.v(viewId, view);
                    if (checkBox != null) {
                        viewId = R.id.empty;
                        View view2 = b_2.v(viewId, view);
                        if (view2 != null) {
                            PreferenceStore bind = PreferenceStore.bind(view2);
                            viewId = R.id.fl_btn;
                            LinearLayout linearLayout = (LinearLayout) b_2.v(viewId, view);
                            if (linearLayout != null) {
                                viewId = R.id.fl_loading;
                                FrameLayout frameLayout = (FrameLayout) b_2.v(viewId, view);
                                if (frameLayout != null) {
                                    viewId = R.id.fl_total_size;
                                    FrameLayout frameLayout2 = (FrameLayout) b_2.v(viewId, view);
                                    if (frameLayout2 != null) {
                                        viewId = R.id.header;
                                        FrameLayout frameLayout3 = (FrameLayout) b_2.v(viewId, view);
                                        if (frameLayout3 != null) {
                                            viewId = R.id.iv_back;
                                            ImageView imageView = (ImageView) b_2.v(viewId, view);
                                            if (imageView != null) {
                                                viewId = R.id.ll_content;
                                                LinearLayout linearLayout2 = (LinearLayout) b_2.v(viewId, view);
                                                if (linearLayout2 != null) {
                                                    viewId = R.id.ll_size;
                                                    LinearLayout linearLayout3 = (LinearLayout) b_2.v(viewId, view);
                                                    if (linearLayout3 != null) {
                                                        viewId = R.id.ll_stoping;
                                                        LinearLayout linearLayout4 = (LinearLayout) b_2.v(viewId, view);
                                                        if (linearLayout4 != null) {
                                                            viewId = R.id.rv;
                                                            RecyclerView recyclerView = (RecyclerView) b_2.v(viewId, view);
                                                            if (recyclerView != null) {
                                                                viewId = R.id.skip;
                                                                TextView textView = (TextView) b_2.v(viewId, view);
                                                                if (textView != null) {
                                                                    viewId = R.id.tv_size;
                                                                    TextView textView2 = (TextView) b_2.v(viewId, view);
                                                                    if (textView2 != null) {
                                                                        viewId = R.id.tv_title;
                                                                        // The title is only checked for presence and is not
                                                                        // kept in the binding.
                                                                        if (((TextView) b_2.v(viewId, view)) != null) {
                                                                            viewId = R.id.tv_value;
                                                                            TextView textView4 = (TextView) b_2.v(viewId, view);
                                                                            if (textView4 != null) {
                                                                                this.binding = new e70((FrameLayout) view, animationView, button, button2, checkBox, bind, linearLayout, frameLayout, frameLayout2, frameLayout3, imageView, linearLayout2, linearLayout3, linearLayout4, recyclerView, textView, textView2, textView4);
                                                                                setContentView(view);
                                                                                ((ImageView) this.binding.k).setOnClickListener(this);
                                                                                ((TextView) this.binding.p).setOnClickListener(this);
                                                                                ((CheckBox) this.binding.e).setOnClickListener(this);
                                                                                ((Button) this.binding.c).setOnClickListener(this);
                                                                                ((Button) this.binding.d).setOnClickListener(this);
                                                                                this.adapter = new RunningAppAdapter();
                                                                                ((RecyclerView) this.binding.o).setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                                ((RecyclerView) this.binding.o).setAdapter(this.adapter);
                                                                                ((RecyclerView) this.binding.o).addItemDecoration(new DividerDecoration(SizeUtils.dp2px(1.0f), Color.parseColor("#E6E6E6"), 1));
                                                                                this.adapter.setOnItemClickListener(new CompositeHandler(this, 11));
                                                                                this.adapter.setOnItemCheckedListener(new ObjectWrapper(this, 14));
                                                                                // Activity result launchers have to be registered
                                                                                // before the activity is started, so this must stay
                                                                                // in onCreate; the returned result goes to a
                                                                                // ResultCallback that holds this activity.
                                                                                this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 28));
                                                                                // Runs once here, after binding is set, because it
                                                                                // writes into binding views.
                                                                                updateProgress();
                                                                                this.viewModel = (TertiaryViewModel) getViewModel(TertiaryViewModel.class);
                                                                                ResultLiveData liveData = new ResultLiveData();
                                                                                // The scan runs on an IO thread and its result comes
                                                                                // back through liveData; because this activity is
                                                                                // the owner, the observer is tied to its lifecycle.
                                                                                ThreadUtils.executeByIo(new ScanTask(liveData, 1));
                                                                                liveData.observe(this, new DeepCleanObserver(this, 0));
                                                                                return;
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Counts selected items and puts the count into the stop_count text, or shows the plain stop
     * text when none are selected. For example, 3 selected out of 5 gives stop_count formatted
     * with 3.
     */
    public final void updateStopButton() {
        int count = 0;
        for (AppElement appElement : this.items) {
            if (appElement.isSelect()) {
                count++;
            }
        }
        if (count > 0) {
            ((Button) this.binding.d).setText(String.format(getString(R.string.stop_count), count));
        } else {
            ((Button) this.binding.d).setText(R.string.stop);
        }
    }

    // Shows used storage as a percentage and as used/total sizes.
    public final void updateProgress() {
        // Used is the difference of the two values, and the percentage uses integer division, so
        // it truncates. For example, 64 and 40 give 24 used and 2400 / 64 = 37, shown as "37%".
        long total = d.x();
        long used = total - d.w();
        ((TextView) this.binding.r).setText((((used * 100) / total) + "%"));
        ((TextView) this.binding.q).setText(Formatter.formatShortFileSize(this, used) + "/" + Formatter.formatShortFileSize(this, total));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the service reports itself enabled, its connected flag is reset (only if an
        // instance exists) and a fresh scan starts, observed with tag 1.
        if (BaseAccessibilityService.getInstance().isServiceEnabled()) {
            BaseAccessibilityService service = BaseAccessibilityService.instance;
            if (service != null) {
                service.connected = false;
            }
            ResultLiveData liveData = new ResultLiveData();
            ThreadUtils.executeByIo(new ScanTask(liveData, 1));
            liveData.observe(this, new DeepCleanObserver(this, 1));
        }
        // A separate scan with tag 2 starts when an item has been picked and the list exists; both
        // scans can start in the same resume.
        if (this.selectedIndex > -1) {
            List<AppElement> list = this.items;
            if (list != null) {
                ResultLiveData liveData2 = new ResultLiveData();
                ThreadUtils.executeByIo(new ScanTask(liveData2, 1));
                liveData2.observe(this, new DeepCleanObserver(this, 2));
            }
        }
    }

    @Override
    public final void onDestroy() {
        ((LottieAnimationView) this.binding.b).cancelAnimation();
        super.onDestroy();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            backToMaster();
        } else if (id == R.id.skip) {
            ((LinearLayout) this.binding.n).setVisibility(View.VISIBLE);
            // Makes a binding view visible, then runs DeepCleanTask with tag 0 on the UI thread
            // after 1500 ms.
            ThreadUtils.runOnUiThreadDelayed(new DeepCleanTask(this, 0), 1500L);
        } else if (id == R.id.cb) {
            // Flips the flag and applies it to every item, notifying each position so the adapter
            // redraws it. With 4 items and the flag at true, one tap sets all 4 to false and
            // notifies positions 0 to 3.
            this.allSelected = !this.allSelected;
            List<AppElement> list = this.items;
            if (list != null) {
                int index = 0;
                for (AppElement appElement : list) {
                    appElement.setSelect(this.allSelected);
                    this.adapter.notifyItemChanged(index);
                    index++;
                }
                updateStopButton();
            }
        } else if (id == R.id.btn_finish) {
            ((LinearLayout) this.binding.n).setVisibility(View.VISIBLE);
            // Same delayed pattern as skip, but with DeepCleanTask tag 1.
            ThreadUtils.runOnUiThreadDelayed(new DeepCleanTask(this, 1), 1500L);
        } else if (id == R.id.btn_stop) {
            // Only items that are both selected and running become targets, keyed by their
            // position. With 5 items where positions 1 and 3 qualify, the map holds {1, 3}; with
            // none, the result screen opens at once.
            this.stopTargets.clear();
            List<AppElement> list2 = this.items;
            if (list2 != null) {
                int index2 = 0;
                for (AppElement appElement2 : list2) {
                    if (appElement2.isSelect() && appElement2.isRunning()) {
                        this.stopTargets.put(index2, appElement2);
                    }
                    index2++;
                }
            }
            if (this.stopTargets.size() == 0) {
                openResult();
                return;
            }
            boolean accessibilityEnabled = CacheFeatureConfig.isAccessibilityEnabled(Utils.getApp());
            // With accessibility already on, the stop work is handed to DeepCleanTask tag 2 after
            // a shorter 500 ms delay.
            if (accessibilityEnabled) {
                ((LinearLayout) this.binding.n).setVisibility(View.VISIBLE);
                ThreadUtils.runOnUiThreadDelayed(new DeepCleanTask(this, 2), 500L);
                return;
            }
            // Without accessibility, the settings screen is opened for a result. That screen
            // returns RESULT_OK once it sees accessibility enabled, and ResultCallback handles the
            // return.
            Intent intent = new Intent(this, DeepCleanSettingActivity.class);
            intent.putExtra("extra.data", "deep.clean.setting.force.stop");
            this.launcher.launch(intent);
        }
    }

    /**
     * Records the current time under "deep.clean.process.at", counts the items that are no longer
     * running, and routes to "/activity/result" with a Feature carrying that count. It then
     * finishes, so going back does not return here. For example, 5 items with 2 still running give
     * a count of 3; a null list gives 0.
     */
    public final void openResult() {
        PrefsUtil.putLong(System.currentTimeMillis(), "deep.clean.process.at");
        int count = 0;
        List<AppElement> list = this.items;
        if (list != null) {
            Iterator<AppElement> it = list.iterator();
            while (it.hasNext()) {
                if (!it.next().isRunning()) {
                    count++;
                }
            }
        }
        Feature feature = new Feature(FeatureID.DEEP_CLEAN, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.main_feature_deep_clean), 0L);
        feature.setCount(count);
        ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/result").a("extra.feature", feature)).d(this, null);
        finish();
    }
}
