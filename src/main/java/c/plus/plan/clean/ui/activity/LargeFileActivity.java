/*
 * Shows the large-file groups from ApkMediaFeatureModel, scans each group in the background, and
 * lets the user delete a selection or skip to the result screen. onCreate checks every required
 * view, starts one IO task per group and observes each result alongside one counter shared by all
 * groups. refreshSummary sums the groups into the header texts, the button label and the
 * selectedCount and selectedSize fields, which the button, onResume and loadItems then read.
 * finishWithResult opens the "/activity/result" route with a large-file feature and finishes,
 * while the back arrow leaves without it.
 */
package c.plus.plan.clean.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ScanResultObserver;

import app.clean.databinding.LargeFileBinding;

import app.clean.list.ClearFeatureAdapter;

import app.clean2.ApkMediaFeatureModel;
import app.clean2.CleanFilesTask;
import app.clean2.FeatureTask;

import prefs.PrefsUtil;
import util.ResultLiveData;

import app.dispatch2.MultiTypeHandler;

import model.FeatureGroup;

import app.photo.ObserverDispatcher;

import app.util.ObjectWrapper;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Router(path = "/activity/large/file")
public class LargeFileActivity extends BaseSplashAdActivity implements View.OnClickListener
{
    public static final int DEFAULT_COUNT = 0;
    public LargeFileBinding binding;
    public ApkMediaFeatureModel featureModel;
    public ClearFeatureAdapter adapter;
    /**
     * Optional; onDestroy cancels it only when it has been set.
     */
    public ValueAnimator animator;
    /**
     * Last totals summed by refreshSummary across all groups; the button handler, onResume and
     * loadItems read them instead of summing again.
     */
    public int selectedCount;
    public long selectedSize;
    /**
     * onResume resets it to false before acting, so each true value triggers the resume step at
     * most once.
     */
    public boolean awaitingCacheClear;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_large_file, null, false);
        // id of the view looked up last, named in the error when it is missing
        int viewId;
        // Runs exactly once; a missing view breaks to the throw after the loop, and a complete
        // layout returns from inside it.
        do
        {
            viewId = R.id.animation_view;
            // The animation view is only checked for presence and is not kept in the binding.
            if ((LottieAnimationView) b_2.v(viewId, root) == null)
                break;
            viewId = R.id.btn;
            Button btn = (Button) b_2.v(viewId, root);
            if (btn == null)
                break;
            viewId = R.id.fl_btn;
            FrameLayout flBtn = (FrameLayout) b_2.v(viewId, root);
            if (flBtn == null)
                break;
            viewId = R.id.fl_loading;
            FrameLayout flLoading = (FrameLayout) b_2.v(viewId, root);
            if (flLoading == null)
                break;
            viewId = R.id.fl_total_size;
            FrameLayout flTotalSize = (FrameLayout) b_2.v(viewId, root);
            if (flTotalSize == null)
                break;
            viewId = R.id.header;
            FrameLayout header = (FrameLayout) b_2.v(viewId, root);
            if (header == null)
                break;
            viewId = R.id.iv_back;
            ImageView back = (ImageView) b_2.v(viewId, root);
            if (back == null)
                break;
            viewId = R.id.ll_size;
            LinearLayout llSize = (LinearLayout) b_2.v(viewId, root);
            if (llSize == null)
                break;
            viewId = R.id.process;
            LinearLayout process = (LinearLayout) b_2.v(viewId, root);
            if (process == null)
                break;
            viewId = R.id.rv;
            RecyclerView rv = (RecyclerView) b_2.v(viewId, root);
            if (rv == null)
                break;
            viewId = R.id.skip;
            TextView skip = (TextView) b_2.v(viewId, root);
            if (skip == null)
                break;
            viewId = R.id.tv_clear_unit;
            TextView tvClearUnit = (TextView) b_2.v(viewId, root);
            if (tvClearUnit == null)
                break;
            viewId = R.id.tv_clear_value;
            TextView tvClearValue = (TextView) b_2.v(viewId, root);
            if (tvClearValue == null)
                break;
            viewId = R.id.tv_select;
            TextView tvSelect = (TextView) b_2.v(viewId, root);
            if (tvSelect == null)
                break;
            viewId = R.id.tv_select_size;
            TextView tvSelectSize = (TextView) b_2.v(viewId, root);
            if (tvSelectSize == null)
                break;
            viewId = R.id.tv_title;
            // The title is only checked for presence and is not kept in the binding.
            if ((TextView) b_2.v(viewId, root) == null)
                break;
            viewId = R.id.tv_unit;
            TextView tvUnit = (TextView) b_2.v(viewId, root);
            if (tvUnit == null)
                break;
            viewId = R.id.tv_value;
            TextView tvValue = (TextView) b_2.v(viewId, root);
            if (tvValue == null)
                break;

            FrameLayout layout = (FrameLayout) root;
            binding = new LargeFileBinding(layout,btn,flBtn,flLoading,flTotalSize,header,back,llSize,process,rv,skip,
                tvClearUnit,tvClearValue,tvSelect,tvSelectSize,tvUnit,tvValue);
            setContentView(layout);
            // The view model is fetched before the adapter so the adapter can be given its feature
            // groups.
            featureModel = getViewModel(ApkMediaFeatureModel.class);
            binding.btn.setOnClickListener(this);
            binding.back.setOnClickListener(this);
            binding.skip.setOnClickListener(this);
            adapter = new ClearFeatureAdapter();
            adapter.features = featureModel.getFeatures();
            // Orientation 1 is vertical, not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            binding.rv.setLayoutManager(layoutManager);
            binding.rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new ObjectWrapper(this,17));
            // One counter is shared by every group's observer, and each observer also receives its
            // group and list index.
            final AtomicInteger count = new AtomicInteger();
            // getFeatures must return an ArrayList here, or the cast throws ClassCastException.
            final ArrayList<FeatureGroup> features = (ArrayList<FeatureGroup>) featureModel.getFeatures();
            for (int index = 0; index < features.size(); index++)
            {
                FeatureGroup group = features.get(index);
                ResultLiveData liveData = new ResultLiveData();
                // Each group's feature is scanned on the IO thread pool. The task gets the group's
                // own liveData, which is observed on the main thread with this activity as
                // lifecycle owner.
                ThreadUtils.executeByIo(new FeatureTask(group.feature,liveData,2));
                liveData.observe(this,new ScanResultObserver(this,count,group,index,0));
            }
            return;
        }
        while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Runs only on the return from the app details pages that a clear opened, while the
        // accessibility service is enabled. It is skipped entirely otherwise.
        if (awaitingCacheClear && BaseAccessibilityService.isServiceEnabled())
        {
            // Cleared first so a later resume does not repeat this block.
            awaitingCacheClear = false;
            //结束无障碍服务的清理状态
            BaseAccessibilityService service = BaseAccessibilityService.instance;
            // The static instance may be null, and the flag is only reset when an instance exists.
            if (service != null)
                service.connected = false;
            //更新缓存清理时间
            PrefsUtil.putLong(System.currentTimeMillis(), "deep.clean.app.cache.at");
            // selectedCount is the sum refreshSummary took over all groups. When it equals the
            // first group's own count, the selection sits in the first group and the flow ends
            // with the stored totals; otherwise loadItems runs CleanFilesTask. For example, a
            // total of 4 with 4 in the first group finishes, while 1 in the first group loads. The
            // feature list must hold at least one group here.
            if (selectedCount == ((FeatureGroup) ((ArrayList) featureModel.getFeatures()).get(0)).selectedCount)
            {
                finishWithResult(selectedCount,selectedSize);
            }else
            {
                loadItems();
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.iv_back)
        {
            finish();
            return;
        }
        if (id == R.id.btn)
        {
            // With nothing selected, the confirmation is skipped and the result screen gets zero
            // count and size.
            if (selectedCount == 0)
            {
                finishWithResult(0,0);
                return;
            }
            TextDialog dialog = new TextDialog();
            Bundle args = new Bundle();
            // The dialog text order is title, description, cancel label, then confirm label.
            args.putParcelable("extra.data",new TextDialogVO((String) getString(R.string.delete_file_title),(String) getString(R.string.delete_file_desc),(String) getString(R.string.cancel),(String) getString(R.string.delete_confirm)));
            dialog.setArguments(args);
            dialog.setOnClickListener(new MultiTypeHandler(this,26,dialog,false));
            dialog.showSafely(this);
            return;
        }
        if (id == R.id.skip)
        {
            // The clear-size texts are emptied before leaving with zero totals.
            binding.tvClearValue.setText("");
            binding.tvClearUnit.setText("");
            finishWithResult(0,0);
            return;
        }
    }

    /**
     * Runs CleanFilesTask on the IO pool with the selected count and the adapter's groups, and
     * observes its liveData on this activity's lifecycle with a new observer on each call.
     */
    public final void loadItems()
    {
        List items = adapter.features;
        MutableLiveData liveData = new MutableLiveData();
        ThreadUtils.executeByIo(new CleanFilesTask(selectedCount,items,liveData,0));
        liveData.observe(this,new ObserverDispatcher(this,7));
    }

    public final void finishWithResult(int clearCount,long clearSize)
    {
        // The clear size goes into the feature's constructor and the count is set right after, so
        // the result screen receives both.
        Feature feature = new Feature(FeatureID.BIG,R.drawable.ic_main_feature_app,Utils.getApp().getString(R.string.main_feature_big_file),clearSize);
        feature.setCount(clearCount);
        ((h_2) h_2.c("/activity/result").a("extra.feature",feature)).d(this,null);
        finish();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (animator != null)
            animator.cancel();
    }

    public final void refreshSummary()
    {
        // These locals shadow the fields of the same names; the fields are only written after the
        // views are updated.
        long selectedSize = 0;
        int selectedCount = 0;
        long totalSize = 0;
        Iterator iterator = adapter.features.iterator();
        while (iterator.hasNext())
        {
            FeatureGroup group = (FeatureGroup) iterator.next();
            selectedSize += group.selectedSize;
            selectedCount += group.selectedCount;
            totalSize += group.totalSize;
        }
        // The header shows the total size of all groups, not the selection, while the selected
        // size decides how many characters are cut below.
        String clearValue = Formatter.formatShortFileSize(this,totalSize);
        // If a substring index falls outside the string, the exception is printed and the
        // remaining texts in this block keep their old values, while the fields and the button
        // below are still updated.
        try
        {
            // 1048576 is 1 MiB. For a string such as "1.2 GB" with over 1 MiB selected, the last
            // three characters go, leaving "1.2". With nothing selected, "850 MB" loses only two,
            // leaving "850 " with its trailing space. The unit is the last two characters.
            if (selectedSize > 1048576 && clearValue.contains(" "))
                binding.tvValue.setText(clearValue.substring(0,clearValue.length() - 3));
            else
                binding.tvValue.setText(clearValue.substring(0,clearValue.length() - 2));
            binding.tvUnit.setText(clearValue.substring(clearValue.length() - 2));
            if (selectedSize == 0)
            {
                // With nothing selected, grey placeholder text is shown and the tvSelect view is
                // hidden.
                binding.tvSelectSize.setText(R.string.quick_clean_no_file_selected);
                binding.tvSelectSize.setTextColor(getResources().getColor(R.color.black_300));
                binding.tvSelect.setVisibility(View.GONE);
            }
            else
            {
                // The full formatter gives the selected size more digits than the short total in
                // the header.
                binding.tvSelectSize.setText(Formatter.formatFileSize(this,selectedSize));
                binding.tvSelectSize.setTextColor(getResources().getColor(R.color.red_700));
                binding.tvSelect.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        this.selectedCount = selectedCount;
        this.selectedSize = selectedSize;
        // The button reads continue with nothing selected; otherwise it shows the clear_junk_size
        // text filled with the selected size.
        if (selectedCount == 0)
            binding.btn.setText((CharSequence) getString(R.string.comm_btn_continue));
        else
            binding.btn.setText((CharSequence) String.format(getString(R.string.clear_junk_size),
                Formatter.formatFileSize(this,selectedSize)));
    }
}
