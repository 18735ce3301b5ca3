/*
 * Lists a feature's files in a RecyclerView, as a grid for video, image and old screenshot
 * features and as a vertical list otherwise, with select-all, delete and date sorting. The screen
 * opens in select mode because selectMode starts true and setUpContent applies it. enterSelectMode
 * and exitSelectMode flip adapter.checkable, rebind every row and swap the header views.
 * Selections sit in FeatureFileViewModel's cache keyed by file path, from which updateSelectInfo
 * derives a count and total size. sortFiles orders fileList in place, toggles the empty view and
 * hands the list to the adapter.
 */
package c.plus.plan.clean.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.FileSortOrder;

import comparators.ElementComparator;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.view.DeleteDialog;
import c.plus.plan.clean.ui.view.FileSortDialog;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.measurement.e3_2;
import com.yandex.div.core.expression.b_2;

import app.photo.ObserverDispatcher;

import app.misc.CompositeHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.clean.list.FileElementAdapter;
import app.clean.list.GridSpacingDecoration;

import app.clean2.FeatureFileViewModel;

import app.preference.PreferenceStore;

import loading.LoadingLayoutBinding;

@Router(path = "/activity/file/list")
public class FileListActivity extends BaseSplashAdActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    /**
     * Built in onCreate from every child that was found, including the empty-state and loading
     * sub-bindings; its fields are read through casts to the expected view types.
     */
    public i30 binding;
    public Feature feature;
    /**
     * Starts true, so the list opens checkable; back and the back arrow ignore this flag and
     * always call backToMaster.
     */
    public boolean selectMode = true;
    /**
     * Null until assigned; the select-all branch of onClick and sortFiles both skip their work
     * while it is null.
     */
    public List fileList;
    public FileElementAdapter adapter;
    /**
     * Newest first by default; sortFiles reorders only for DATE_DESC and DATE_ASC and keeps the
     * current order for any other value.
     */
    public FileSortOrder sortOrder = FileSortOrder.DATE_DESC;
    /**
     * Its cache maps a file path to its FileElement, so putting the same path twice keeps one
     * entry and removing an absent path changes nothing.
     */
    public FeatureFileViewModel viewModel;

    /**
     * Mirror of enterSelectMode: it switches checkability off, rebinds all rows and reverses the
     * three visibility changes.
     */
    public final void exitSelectMode() {
        selectMode = false;
        ((LinearLayout) binding.i).setVisibility(View.VISIBLE);
        ((TextView) binding.l).setVisibility(View.GONE);
        ((FrameLayout) binding.d).setVisibility(View.GONE);
        adapter.checkable = selectMode;
        // A full rebind is used because the checkable flag affects every visible row, not just one
        // position.
        adapter.notifyDataSetChanged();
    }

    /**
     * Back never stops at select mode here; it always leaves through backToMaster.
     */
    @Override
    public final void onBackPressed() {
        backToMaster();
    }

    /**
     * Turns checkboxes on for every row, then hides the LinearLayout menu and shows the TextView
     * and FrameLayout that exitSelectMode hides.
     */
    public final void enterSelectMode() {
        selectMode = true;
        adapter.checkable = true;
        adapter.notifyDataSetChanged();
        ((LinearLayout) binding.i).setVisibility(View.GONE);
        ((TextView) binding.l).setVisibility(View.VISIBLE);
        ((FrameLayout) binding.d).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // One listener handles back, Select, Cancel, delete, the select-all checkbox and sort;
        // other ids are ignored.
        int id = view.getId();
        if (id == R.id.iv_back) {
            backToMaster();
        } else if (id == R.id.tv_select) {
            enterSelectMode();
        } else if (id == R.id.tv_cancel) {
            exitSelectMode();
        } else if (id == R.id.iv_delete) {
            DeleteDialog deleteDialog = new DeleteDialog();
            // The deletion itself runs in the listener, which is given this activity and the
            // dialog.
            deleteDialog.setOnClickListener(new b_2(11, this, deleteDialog));
            deleteDialog.showSafely(this);
        } else if (id == R.id.cb) {
            if (fileList != null) {
                // A CheckBox has already toggled when its click arrives, so isChecked is the new
                // state, and that state is applied to every file.
                boolean check = ((CheckBox) binding.b).isChecked();
                // Each element gets the flag, its row is refreshed and its path is added to or
                // removed from the cache; the bar is refreshed once after the loop. Example: three
                // files with the box checked leave three path keys and a count of 3, or two keys
                // if two of the files share a path.
                for (int i = 0; i < fileList.size(); i++) {
                    FileElement fileElement = (FileElement) fileList.get(i);
                    fileElement.setSelected(check);
                    // Index i is used as the adapter position, which holds while the adapter shows
                    // this same list, as sortFiles arranges.
                    adapter.notifyItemChanged(i);
                    if (check) {
                        viewModel.cache.put(fileElement.getPath(), fileElement);
                    } else {
                        viewModel.cache.remove(fileElement.getPath());
                    }
                }
                updateSelectInfo();
            }
        } else if (id == R.id.iv_menu) {
            FileSortDialog fileSortDialog = new FileSortDialog();
            Bundle args = new Bundle();
            // The current order is passed as its enum name under extra.data; the reply comes back
            // through the listener that holds this activity and the dialog.
            args.putString("extra.data", sortOrder.name());
            fileSortDialog.setArguments(args);
            fileSortDialog.setOnClickListener(new e3_2(this, 24, fileSortDialog, false));
            fileSortDialog.showSafely(this);
        }
    }

    /**
     * Every required child is found before the binding exists, and setUpContent runs only after
     * that, since it reads the binding throughout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_file_list, null, false);
        // Each required child is looked up in turn; the first missing id is reported below
        int id = R.id.cb;
        CheckBox cb = (CheckBox) androidx.appcompat.app.b_2.v(id, view);
        if (cb != null) {
            id = R.id.empty;
            View emptyView = androidx.appcompat.app.b_2.v(id, view);
            if (emptyView != null) {
                // Kept as a sub-binding; sortFiles later shows or hides its view depending on
                // whether the list is empty.
                PreferenceStore emptyBinding = PreferenceStore.bind(emptyView);
                id = R.id.fl_edit;
                FrameLayout flEdit = (FrameLayout) androidx.appcompat.app.b_2.v(id, view);
                if (flEdit != null) {
                    id = R.id.fl_select;
                    FrameLayout flSelect = (FrameLayout) androidx.appcompat.app.b_2.v(id, view);
                    if (flSelect != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = (ImageView) androidx.appcompat.app.b_2.v(id, view);
                        if (ivBack != null) {
                            id = R.id.iv_delete;
                            ImageView ivDelete = (ImageView) androidx.appcompat.app.b_2.v(id, view);
                            if (ivDelete != null) {
                                id = R.id.iv_menu;
                                ImageView ivMenu = (ImageView) androidx.appcompat.app.b_2.v(id, view);
                                if (ivMenu != null) {
                                    id = R.id.ll_menu;
                                    LinearLayout llMenu = (LinearLayout) androidx.appcompat.app.b_2.v(id, view);
                                    if (llMenu != null) {
                                        id = R.id.loading;
                                        View loadingView = androidx.appcompat.app.b_2.v(id, view);
                                        if (loadingView != null) {
                                            LoadingLayoutBinding loadingBinding = LoadingLayoutBinding.bind(loadingView);
                                            id = R.id.rv;
                                            RecyclerView rv = (RecyclerView) androidx.appcompat.app.b_2.v(id, view);
                                            if (rv != null) {
                                                id = R.id.tv_cancel;
                                                TextView tvCancel = (TextView) androidx.appcompat.app.b_2.v(id, view);
                                                if (tvCancel != null) {
                                                    id = R.id.tv_select;
                                                    TextView tvSelect = (TextView) androidx.appcompat.app.b_2.v(id, view);
                                                    if (tvSelect != null) {
                                                        id = R.id.tv_select_count;
                                                        TextView tvSelectCount = (TextView) androidx.appcompat.app.b_2.v(id, view);
                                                        if (tvSelectCount != null) {
                                                            id = R.id.tv_select_size;
                                                            TextView tvSelectSize = (TextView) androidx.appcompat.app.b_2.v(id, view);
                                                            if (tvSelectSize != null) {
                                                                id = R.id.tv_title;
                                                                TextView tvTitle = (TextView) androidx.appcompat.app.b_2.v(id, view);
                                                                if (tvTitle != null) {
                                                                    FrameLayout root = (FrameLayout) view;
                                                                    binding = new i30(root, cb, emptyBinding, flEdit,
                                                                            flSelect, ivBack, ivDelete, ivMenu, llMenu,
                                                                            loadingBinding, rv, tvCancel, tvSelect,
                                                                            tvSelectCount, tvSelectSize, tvTitle);
                                                                    setContentView(root);
                                                                    setUpContent();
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
        // id names the first child that was not found, and it is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Reads the feature, picks grid or list, wires the listeners and applies the starting select
     * mode; only then does it start the load, so the adapter exists before any result arrives.
     */
    private void setUpContent() {
        Intent extras = getIntent();
        if (extras != null) {
            // Precondition: extra.feature must hold a Feature, because its name and id are read
            // next.
            feature = extras.getParcelableExtra("extra.feature");
        }
        ((TextView) binding.p).setText(feature.getName());
        adapter = new FileElementAdapter();
        ((RecyclerView) binding.k).setAdapter(adapter);
        // Media features are shown as a grid, everything else as a list
        if (feature.getId() == FeatureID.Video || feature.getId() == FeatureID.Image || feature.getId() == FeatureID.Old_Screenshot) {
            // Columns are the screen width divided by 178dp in pixels, truncated. Example: at
            // density 3, 178dp is 534px, so a screen 1080px wide gives 2 columns.
            int spanCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(178f);
            // A 4dp gap, which is 12px at density 3, used by the decoration together with the same
            // span count.
            int spacing = SizeUtils.dp2px(4f);
            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
            ((RecyclerView) binding.k).setLayoutManager(layoutManager);
            adapter.viewType = 0;
            ((RecyclerView) binding.k).addItemDecoration(new GridSpacingDecoration(spanCount, spacing));
        } else {
            // Orientation 1 is vertical, and the layout is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            ((RecyclerView) binding.k).setLayoutManager(layoutManager);
            adapter.viewType = 1;
        }
        adapter.setOnItemClickListener(new CompositeHandler(this, 13));
        ((ImageView) binding.f).setOnClickListener(this);
        ((TextView) binding.m).setOnClickListener(this);
        ((TextView) binding.l).setOnClickListener(this);
        ((ImageView) binding.g).setOnClickListener(this);
        ((ImageView) binding.h).setOnClickListener(this);
        ((CheckBox) binding.b).setOnClickListener(this);
        // Because selectMode starts true, this normally enters select mode; both paths need the
        // adapter created above.
        if (selectMode) {
            enterSelectMode();
        } else {
            exitSelectMode();
        }
        viewModel = (FeatureFileViewModel) getViewModel(FeatureFileViewModel.class);
        // The observer follows this activity's lifecycle, so results are delivered only while the
        // activity is started.
        viewModel.loadFeatureFiles(feature, null).observe(this, new ObserverDispatcher(this, 5));
    }

    /**
     * Sorts in place, so any other holder of the same list sees the new order; a null list leaves
     * everything untouched, including the empty view.
     */
    public final void sortFiles() {
        if (fileList == null) {
            return;
        }
        if (sortOrder == FileSortOrder.DATE_DESC) {
            // Each date order has its own comparator; Collections.sort is stable, so elements with
            // equal keys keep their relative order.
            Collections.sort(fileList, new ElementComparator(7));
        } else if (sortOrder == FileSortOrder.DATE_ASC) {
            Collections.sort(fileList, new ElementComparator(8));
        }
        // An empty list shows the empty-state view and a non-empty one hides it.
        if (CollectionUtils.isEmpty(fileList)) {
            ((LinearLayout) ((PreferenceStore) binding.c).factory).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) ((PreferenceStore) binding.c).factory).setVisibility(View.GONE);
        }
        // The adapter receives the same list object that was just sorted.
        adapter.items = fileList;
    }

    /**
     * An empty cache hides the selection bar; otherwise the bar shows the count and the summed
     * size. Example: cached entries of 4,000 and 6,000 bytes give a count of 2 and a total of
     * 10,000 bytes, which is passed to formatFileSize.
     */
    public final void updateSelectInfo() {
        int count = viewModel.cache.keySet().size();
        if (count > 0) {
            ((FrameLayout) binding.e).setVisibility(View.VISIBLE);
            ((TextView) binding.n).setText(String.format(getString(R.string.select_file_count), count));
            // A long total keeps large sums from overflowing.
            long selectedFileSize = 0;

            for (FileElement fileElement : (Collection<FileElement>) viewModel.cache.values()) {
                selectedFileSize += fileElement.getSize();
            }
            ((TextView) binding.o).setText(Formatter.formatFileSize(this, selectedFileSize));
        } else {
            ((FrameLayout) binding.e).setVisibility(View.GONE);
        }
    }
}
