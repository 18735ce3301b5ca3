/*
 * Shows groups of similar photos so the user can pick some to clear. onCreate inflates the layout
 * and checks that every required child exists. It then builds the binding and the list, starts a
 * background load into a live data and registers an observer on it. initUi and
 * updateSelectionSummary both read viewModel.groups: the first chooses between the list and the
 * empty state and starts an 800 ms animator, and the second totals image sizes and stores
 * similarCount and selectedSize. jumpToResult packs those two fields into a Similar Feature for
 * the result screen, so it reports whatever the last summary stored.
 */
package c.plus.plan.clean.photo;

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
import androidx.appcompat.app.d;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.common.base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.Request;

import app.clean.databinding.AppBinding;

import app.preference.PreferenceStore;


import similarmodel.PhotoItem;
import similarmodel.PhotoGroup;

import app.photo.AnimationUpdateDispatcher;
import app.photo.GroupAdapter;
import group.GroupCallback;
import app.photo.LoadTask;
import app.photo.ObserverDispatcher;
import app.photo.PhotoViewModel;

import java.util.List;

@Router(path = "/activity/photo/group")
public class GroupActivity extends BaseActivity {

    public static final int DEFAULT_COUNT = 0;
    public AppBinding binding;
    /**
     * Its groups field is treated as a list of PhotoGroup whose items each carry a checked flag
     * and a size; initUi and updateSelectionSummary both read it.
     */
    public PhotoViewModel viewModel;
    /**
     * Created only in initUi, which is why onDestroy checks it for null.
     */
    public ValueAnimator animator;
    public GroupAdapter adapter;
    /**
     * Number of checked images, set by updateSelectionSummary and reported as the Feature count.
     */
    public int similarCount;
    /**
     * Total bytes of the checked images, set by updateSelectionSummary and reported as the Feature
     * size; both this and similarCount stay 0 until the first summary runs.
     */
    public long selectedSize;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root must be a FrameLayout because it is cast to one before
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_group, null, false);

        // Every required child view is looked up; the first missing one leads to the exception below
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw; id still holds the failed id then, so the message names that view's resource.
        missing:
        {
            id = R.id.animation_view;
            if ((LottieAnimationView) b_2.v(id, view) == null) break missing;
            id = R.id.btn;
            Button btn = (Button) b_2.v(id, view);
            if (btn == null) break missing;
            id = R.id.empty;
            View emptyView = b_2.v(id, view);
            if (emptyView == null) break missing;
            PreferenceStore empty = PreferenceStore.bind(emptyView);
            id = R.id.fl_btn;
            FrameLayout flBtn = (FrameLayout) b_2.v(id, view);
            if (flBtn == null) break missing;
            id = R.id.fl_loading;
            FrameLayout flLoading = (FrameLayout) b_2.v(id, view);
            if (flLoading == null) break missing;
            id = R.id.fl_total_size;
            FrameLayout flTotalSize = (FrameLayout) b_2.v(id, view);
            if (flTotalSize == null) break missing;
            id = R.id.header;
            FrameLayout header = (FrameLayout) b_2.v(id, view);
            if (header == null) break missing;
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(id, view);
            if (ivBack == null) break missing;
            id = R.id.ll_size;
            LinearLayout llSize = (LinearLayout) b_2.v(id, view);
            if (llSize == null) break missing;
            id = R.id.process;
            LinearLayout process = (LinearLayout) b_2.v(id, view);
            if (process == null) break missing;
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) b_2.v(id, view);
            if (rv == null) break missing;
            id = R.id.skip;
            TextView skip = (TextView) b_2.v(id, view);
            if (skip == null) break missing;
            id = R.id.tv_clear_unit;
            TextView tvClearUnit = (TextView) b_2.v(id, view);
            if (tvClearUnit == null) break missing;
            id = R.id.tv_clear_value;
            TextView tvClearValue = (TextView) b_2.v(id, view);
            if (tvClearValue == null) break missing;
            id = R.id.tv_scan;
            TextView tvScan = (TextView) b_2.v(id, view);
            if (tvScan == null) break missing;
            id = R.id.tv_select;
            TextView tvSelect = (TextView) b_2.v(id, view);
            if (tvSelect == null) break missing;
            id = R.id.tv_select_size;
            TextView tvSelectSize = (TextView) b_2.v(id, view);
            if (tvSelectSize == null) break missing;
            id = R.id.tv_title;
            if ((TextView) b_2.v(id, view) == null) break missing;
            id = R.id.tv_unit;
            TextView tvUnit = (TextView) b_2.v(id, view);
            if (tvUnit == null) break missing;
            id = R.id.tv_value;
            TextView tvValue = (TextView) b_2.v(id, view);
            if (tvValue == null) break missing;

            FrameLayout root = (FrameLayout) view;
            binding = new AppBinding(root, btn, empty, flBtn, flLoading, flTotalSize, header, ivBack, llSize,
                    process, rv, skip, tvClearUnit, tvClearValue, tvScan, tvSelect, tvSelectSize, tvUnit, tvValue);
            setContentView(root);

            adapter = new GroupAdapter();
            // A vertical, non-reversed list of groups.
            binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.rv.setAdapter(adapter);

            adapter.setOnItemClickListener(new GroupCallback(this));

            // Back closes the screen without opening the result screen.
            binding.ivBack.setOnClickListener((v) -> finish());

            // Skip opens the result screen with the current selection figures, which are 0 if no
            // summary has run yet.
            binding.skip.setOnClickListener((v) -> jumpToResult(this));

            ((Button) binding.btn).setOnClickListener(new d(this, 7));

            viewModel = getViewModel(PhotoViewModel.class);
            // Similar images are loaded in the background and delivered through this live data
            LiveData liveData = new MutableLiveData();
            // executeByIo runs the load task on the utility library's IO thread pool, off the main
            // thread; the observe call below uses this activity as lifecycle owner, so changes
            // reach the observer only while the activity is at least started, and the observer is
            // dropped on destroy.
            ThreadUtils.executeByIo(new LoadTask(0, viewModel, liveData));
            // The scan's progress reaches ObserverDispatcher, which hands the groups to the
            // adapter once every image is compared and then runs initUi.
            liveData.observe(this, new ObserverDispatcher(this, 0));
            // Normal exit; only a missing view reaches the throw.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void initUi() {
        // A fresh animator from 0 to 1 over 800 ms.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(800);

        // Refreshes the totals first, so the header and the button match the loaded groups.
        updateSelectionSummary();

        // A null or empty group list hides the list and instead shows the empty view with the
        // no_similar_image text.
        if (viewModel.groups != null && viewModel.groups.size() > 0) {
            binding.rv.setVisibility(View.VISIBLE);
        } else {
            binding.rv.setVisibility(View.GONE);
            ((LinearLayout) ((PreferenceStore) binding.empty).factory).setVisibility(View.VISIBLE);
            ((TextView) ((PreferenceStore) binding.empty).delegate).setText(R.string.no_similar_image);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((FrameLayout) binding.flAnimated).getLayoutParams();
        // The frame's layout params go to AnimationUpdateDispatcher, which is registered to
        // receive each animated value.
        animator.addUpdateListener(new AnimationUpdateDispatcher(this, params, 0));
        animator.start();
    }

    /**
     * Static and given the activity explicitly, so listeners can call it. It builds a Similar
     * Feature whose size is selectedSize and whose count is similarCount, passes it under
     * extra.feature to /activity/result, and then finishes this screen so that going back does not
     * return here.
     */
    public static void jumpToResult(GroupActivity cleanerActivity) {

        Feature feature = new Feature(FeatureID.Similar, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.main_feature_similar), cleanerActivity.selectedSize);
        feature.setCount(cleanerActivity.similarCount);
        Request.build("/activity/result").putExtra("extra.feature", feature).start(cleanerActivity, null);
        cleanerActivity.finish();

    }

    @Override
    public final void onDestroy() {
        // Cancelling stops further update callbacks once the views are gone.
        super.onDestroy();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Set the total size of data && selected size
     */
    public final void updateSelectionSummary() {

        // Example: one group with a checked 2 MB image and an unchecked 3 MB image gives totalSize
        // 5 MB, selectedSize 2 MB and selectedCount 1.
        long totalSize = 0;
        int selectedCount = 0;
        long selectedSize = 0;
        // While groups is still null, all three stay 0 and the screen shows nothing selected.
        if (viewModel.groups != null) {

            for (PhotoGroup group : (List<PhotoGroup>) viewModel.groups) {
                for (PhotoItem image : group.items) {
                    if (image.checked) {
                        selectedSize += image.size;
                        selectedCount++;
                    }
                    totalSize += image.size;
                }
            }
        }

        // The short string is split around its last space: for "1.5 GB", length 6, the value is
        // substring(0, 3), "1.5", and the unit is substring(4), "GB"; this relies on a two-letter
        // unit after a single space.
        String fileSize = Formatter.formatShortFileSize(this, totalSize);
        try {
            //Set size value
            ((TextView) binding.tvValue).setText(fileSize.substring(0, fileSize.length() - 3));
            //Set unit
            binding.tvUnit.setText(fileSize.substring(fileSize.length() - 2));

            //Selected size description
            if (selectedSize == 0) {
                // With no checked bytes, grey placeholder text is shown and tvSelect is hidden;
                // otherwise the full-precision size is shown in red and tvSelect is visible.
                binding.tvSelectSize.setText(R.string.quick_clean_no_file_selected);
                binding.tvSelectSize.setTextColor(getResources().getColor(R.color.black_300));
                binding.tvSelect.setVisibility(View.GONE);
            } else {
                binding.tvSelectSize.setText(Formatter.formatFileSize(this, selectedSize));
                binding.tvSelectSize.setTextColor(getResources().getColor(R.color.red_700));
                binding.tvSelect.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {

        }

        // Reached even if the formatting block threw, since its exceptions are swallowed;
        // jumpToResult reads these stored values.
        this.similarCount = selectedCount;
        this.selectedSize = selectedSize;

        // The button reads "continue" when nothing is checked, and otherwise shows clear_junk_size
        // filled with the selected size.
        if (selectedCount == 0) {
            ((Button) binding.btn).setText(getString(R.string.comm_btn_continue));
        } else {
            ((Button) binding.btn).setText(String.format(getString(R.string.clear_junk_size), Formatter.formatFileSize(this, selectedSize)));
        }
    }

}
