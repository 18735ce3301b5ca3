/*
 * Shows a feature's files across ViewPager2 pages with matching tabs, and lets the user select,
 * delete and re-sort them. Select mode and the sort order reach the pages as sticky
 * FileStateEvents on EventBus rather than through the adapter. The selected entries live in the
 * cache of SessionCacheViewModel, which updateSelectInfo turns into a count and a total size. The
 * file list is built off the main thread by a FeatureTask on ThreadUtils' IO pool and comes back
 * through a ResultLiveData that this activity observes. Every click handler dereferences binding,
 * which onCreate sets only after all required views are found.
 */
package c.plus.plan.clean.ui.activity;

import events.FileStateEvent;

import wrapper.ActivityWrapper;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.clean.FileSortOrder;

import app.clean.list.FolderPagerAdapter;

import app.clean2.FeatureTask;
import app.clean2.SessionCacheViewModel;

import app.photo.ObserverDispatcher;

import app.util.ObjectWrapper;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.view.DeleteDialog;
import c.plus.plan.clean.ui.view.FileSortDialog;

import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.annotation.Router;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import dialogs.DialogActionListener;

import layouts.FileActivityBinding;

import app.preference.PreferenceStore;

import util.ResultLiveData;

import com.google.android.material.tabs.TabLayoutMediator;

@Router(path = "/activity/file")
public class FileActivity extends BaseSplashAdActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    /**
     * Read from the launching intent in onCreate; it titles the screen and is given both to the
     * pager adapter and to the background FeatureTask.
     */
    public Feature feature;
    /**
     * True from a tap on Select until exitSelectMode runs; back and the back arrow use it to
     * choose between leaving select mode and leaving the screen.
     */
    public boolean selectMode;
    public List fileList;
    /**
     * Assigned only in onCreate after every required child view was found, so the other methods
     * use it without null checks.
     */
    public FileActivityBinding binding;
    /**
     * Starts at newest first. Every FileStateEvent carries it, and the sort dialog receives it by
     * enum name.
     */
    public FileSortOrder sortOrder = FileSortOrder.DATE_DESC;
    /**
     * Set in onCreate; the values in its cache are the selected FileElements that updateSelectInfo
     * counts and sums.
     */
    public SessionCacheViewModel viewModel;
    /**
     * Serves the pager's pages and has the feature set on it; the TabLayoutMediator in onCreate
     * configures each tab through a callback built on this activity.
     */
    public FolderPagerAdapter adapter;

    /**
     * Leaves select mode: shows the menu row again, hides Cancel and sends a FileStateEvent with
     * false and the current order. The selection cache in the view model is left as it is.
     */
    public final void exitSelectMode() {
        selectMode = false;
        ((LinearLayout) binding.llMenu).setVisibility(View.VISIBLE);
        ((TextView) binding.tvCancel).setVisibility(View.GONE);
        // Posted sticky, so a subscriber that registers after this post still receives the latest
        // mode and order when it registers; a newer sticky FileStateEvent replaces this one.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new FileStateEvent(false, sortOrder));
    }

    /**
     * Hides the selection bar when the cache is empty; otherwise it shows how many entries are
     * selected and their summed size. Example: cached files of 1,000 and 2,500 bytes show a count
     * of 2 and a total of 3,500 bytes, which Formatter.formatFileSize turns into a short unit
     * string.
     */
    public final void updateSelectInfo() {
        int count = viewModel.cache.keySet().size();
        if (count > 0) {
            ((FrameLayout) binding.flSelect).setVisibility(View.VISIBLE);
            ((TextView) binding.tvSelectCount).setText(String.format(getString(R.string.select_file_count), count));
            // Summed as a long so that many large files cannot overflow an int total.
            long selectedFileSize = 0;
            for (FileElement fileElement : (Collection<FileElement>) viewModel.cache.values()) {
                selectedFileSize += fileElement.getSize();
            }
            ((TextView) binding.tvSelectSize).setText(Formatter.formatFileSize(this, selectedFileSize));
        } else {
            ((FrameLayout) binding.flSelect).setVisibility(View.GONE);
        }
    }

    /**
     * System back mirrors the back arrow in onClick: in select mode it only leaves the mode,
     * otherwise backToMaster from the base class decides where to go.
     */
    @Override
    public final void onBackPressed() {
        if (selectMode) {
            exitSelectMode();
        } else {
            backToMaster();
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves the back arrow, Select, Cancel, delete and sort views; any id not
        // matched below is ignored.
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (selectMode) {
                exitSelectMode();
            } else {
                backToMaster();
            }
        } else if (id == R.id.tv_select) {
            // The field is set before the event is posted so that both agree; the menu row is then
            // swapped for Cancel, which is the reverse of what exitSelectMode does.
            selectMode = true;
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new FileStateEvent(true, sortOrder));
            ((LinearLayout) binding.llMenu).setVisibility(View.GONE);
            ((TextView) binding.tvCancel).setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_cancel) {
            exitSelectMode();
        } else if (id == R.id.iv_delete) {
            // Nothing is deleted here; the work happens in the listener, which receives this
            // activity and the dialog instance.
            DeleteDialog deleteDialog = new DeleteDialog();
            deleteDialog.setOnClickListener(new com.yandex.div.core.expression.b_2(10, this, deleteDialog));
            deleteDialog.showSafely(this);
        } else if (id == R.id.iv_menu) {
            FileSortDialog fileSortDialog = new FileSortDialog();
            Bundle args = new Bundle();
            // The current order travels as its enum name, for example DATE_DESC, under the
            // extra.data argument key.
            args.putString("extra.data", sortOrder.name());
            fileSortDialog.setArguments(args);
            // The sort choice comes back through this listener, which holds this activity and the
            // dialog.
            fileSortDialog.setOnClickListener(new DialogActionListener(1, this, fileSortDialog));
            fileSortDialog.showSafely(this);
        }
    }

    /**
     * Inflates the layout unattached and checks each required child in a fixed order; only then
     * does it build the binding and wire the screen. Any absent child ends in the exception at the
     * bottom.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_file, null, false);
        // Each required child is looked up in turn; the first missing id is reported below
        int id = R.id.empty;
        View emptyView = androidx.appcompat.app.b_2.v(id, view);
        if (emptyView != null) {
            PreferenceStore.bind(emptyView);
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
                                id = R.id.pager;
                                ViewPager2 pager = (ViewPager2) androidx.appcompat.app.b_2.v(id, view);
                                if (pager != null) {
                                    id = R.id.tab;
                                    TabLayout tab = (TabLayout) androidx.appcompat.app.b_2.v(id, view);
                                    if (tab != null) {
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
                                                            // The inflated root is itself cast to LinearLayout
                                                            // and becomes both the binding root and the content
                                                            // view.
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new FileActivityBinding(root, flSelect, ivBack,
                                                                    ivDelete, ivMenu, llMenu, pager, tab, tvCancel,
                                                                    tvSelect, tvSelectCount, tvSelectSize, tvTitle);
                                                            setContentView(root);
                                                            // Precondition: the launching intent must carry a
                                                            // Feature under extra.feature, because the next line
                                                            // dereferences it.
                                                            feature = getIntent().getParcelableExtra("extra.feature");
                                                            ((TextView) binding.tvTitle).setText(feature.getName());
                                                            // The feature is put on the adapter before the
                                                            // adapter is attached to the pager, so it is in
                                                            // place before the pager first asks for pages.
                                                            adapter = new FolderPagerAdapter(this);
                                                            adapter.feature = feature;
                                                            adapter.setOnCheckedListener(new ActivityWrapper(this, 29));
                                                            ((ViewPager2) binding.pager).setAdapter(adapter);
                                                            ((ViewPager2) binding.pager).registerOnPageChangeCallback(
                                                                    new androidx.viewpager2.adapter.b_2(this, 2));
                                                            // attach() links the tabs to the pages; the callback
                                                            // built on this activity configures each tab.
                                                            new TabLayoutMediator((TabLayout) binding.tab,
                                                                    (ViewPager2) binding.pager,
                                                                    new ObjectWrapper(this, 15)).attach();
                                                            ((ImageView) binding.ivBack).setOnClickListener(this);
                                                            ((TextView) binding.tvSelect).setOnClickListener(this);
                                                            ((TextView) binding.tvCancel).setOnClickListener(this);
                                                            ((ImageView) binding.ivDelete).setOnClickListener(this);
                                                            ((ImageView) binding.ivMenu).setOnClickListener(this);
                                                            // updateSelectInfo reads this view model's cache, so
                                                            // it depends on this assignment.
                                                            viewModel = (SessionCacheViewModel) getViewModel(
                                                                    SessionCacheViewModel.class);
                                                            // Files are loaded in the background and delivered through the live data
                                                            ResultLiveData result = new ResultLiveData();
                                                            ThreadUtils.executeByIo(new FeatureTask(feature, result, 1));
                                                            // The observer is bound to this activity's
                                                            // lifecycle: results are delivered only while the
                                                            // activity is started, and the observer is removed
                                                            // when the activity is destroyed.
                                                            result.observe(this, new ObserverDispatcher(this, 4));
                                                            // The success path ends here; leaving any null check
                                                            // above falls through to the throw below.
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
        // id still holds the first child that was not found, so the message names it; for example,
        // a layout that lacks only tv_title reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
