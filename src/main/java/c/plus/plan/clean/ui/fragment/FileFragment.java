/*
 * Shows a feature's files grouped under date headings in a recycler list, with a selectable check
 * state and a date sort order. Arguments supply the feature and folder; onViewCreated builds the
 * adapter and observes the view model's file list for them. EventBus registration in onCreateView
 * and removal in onDestroyView bound when events arrive. File events update the check state and
 * sort order, cache-cleared events drop selected files, and groupByDate rebuilds the adapter's
 * groups from files each time.
 */
package c.plus.plan.clean.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.FileSortOrder;

import comparators.ElementComparator;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileDate;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.common.base.BaseFragment;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.callback.AppCallbacks;

import app.clean.list.FileDateAdapter;

import app.clean.list.FileSelectListener;

import app.clean2.FeatureFileViewModel;

import app.photo.ObserverDispatcher;

import app.preference.PreferenceStore;

import events.CacheClearedEvent;

import events.FileStateEvent;

import bindings.FileFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileFragment extends BaseFragment {

    /**
     * Read from the "extra.feature" argument; onViewCreated calls getId on it, so the arguments
     * must carry it.
     */
    public Feature feature;

    public String folder;

    public FileDateAdapter adapter;

    /**
     * DATE_DESC until a FileStateEvent changes it; groupByDate sorts only for DATE_DESC and
     * DATE_ASC.
     */
    public FileSortOrder sortOrder = FileSortOrder.DATE_DESC;

    /**
     * Raw FileElement list that groupByDate and onDeleteFileEvent read; while it is null both
     * return at once.
     */
    public List files;

    /**
     * May already be changed by a sticky event delivered at registration in onCreateView, before
     * the adapter exists; onViewCreated copies it into the adapter.
     */
    public boolean allChecked = false;

    public FileFragmentBinding binding;

    public FileSelectListener checkedListener;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            feature = bundle.getParcelable("extra.feature");
            folder = bundle.getString("extra.folder");
        }
        Context context = getContext();
        adapter = new FileDateAdapter();
        adapter.viewType = 0;
        adapter.context = context;
        adapter.checkable = allChecked;
        // non-media features use the second item layout
        if (feature.getId() != FeatureID.Video && feature.getId() != FeatureID.Image) {
            adapter.viewType = 1;
        } else {
            adapter.viewType = 0;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnCheckedListener(new AppCallbacks(this, 6));

        FeatureFileViewModel viewModel = (FeatureFileViewModel) getViewModel(FeatureFileViewModel.class);

        viewModel.loadFeatureFiles(feature, folder).observe(
                getViewLifecycleOwner(),
                new ObserverDispatcher(this, 13)
        );
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_file, container, false);

        // id always holds the last ID looked up, so the exception below names the view that was
        // not found, for example R.id.pb when the progress bar is missing.
        int id = R.id.empty;
        View emptyView = b_2.v(id, rootView);
        if (emptyView != null) {
            PreferenceStore emptyPref = PreferenceStore.bind(emptyView);
            id = R.id.pb;
            ProgressBar progressBar = (ProgressBar) b_2.v(id, rootView);
            if (progressBar != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) b_2.v(id, rootView);
                if (recyclerView != null) {
                    binding = new FileFragmentBinding((FrameLayout) rootView, emptyPref, progressBar, recyclerView);
                    // Registering here makes EventBus deliver a sticky FileStateEvent straight
                    // away on the main thread, while adapter is still null, which is why
                    // onFileEvent checks for null.
                    EventBus.getDefault().register(this);
                    return (FrameLayout) binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Pairs with the registration in onCreateView so no events reach the fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // Groups the files by formatted date, sorts the groups and updates the empty view.
    public final void groupByDate() {
        if (files == null) return;
        // Files whose dates format to the same text under file_date_format share one key and end
        // up in one FileDate group.
        java.util.Map<String, List<FileElement>> tempMap = new HashMap<>();
        for (FileElement fileElement : (List<FileElement>) files) {

            String str = TimeUtils.millis2String(fileElement.getDate(), getString(R.string.file_date_format));
            if (tempMap.containsKey(str)) {
                tempMap.get(str).add(fileElement);
            } else {
                List<FileElement> fileElements = new ArrayList<>();
                fileElements.add(fileElement);
                tempMap.put(str, fileElements);
            }
        }
        List list = new ArrayList<>();
        for (String key : tempMap.keySet()) {
            FileDate model = new FileDate(key, tempMap.get(key));
            list.add(model);
        }

        // HashMap keys have no fixed order, so without one of these two sort orders the groups
        // keep whatever order the map gives.
        if (sortOrder == FileSortOrder.DATE_DESC) {
            Collections.sort(list, new ElementComparator(13));
        } else if (sortOrder == FileSortOrder.DATE_ASC) {
            Collections.sort(list, new ElementComparator(14));
        }
        if (CollectionUtils.isEmpty(list)) {
            ((LinearLayout) ((PreferenceStore) binding.emptyView).factory).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) ((PreferenceStore) binding.emptyView).factory).setVisibility(View.GONE);
        }
        // Only replaces the items; callers must call notifyDataSetChanged for the list to redraw.
        adapter.items = list;
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFileEvent(FileStateEvent event) {
        boolean shouldNotify = false;
        // Each change is stored even when adapter is null, so the later onViewCreated picks it up;
        // shouldNotify is set only when adapter exists.
        if (allChecked != event.allChecked) {
            allChecked = event.allChecked;
            if (adapter  != null) {
                adapter.checkable = allChecked;
                shouldNotify = true;
            }
        }
        if (sortOrder != event.sortOrder) {
            sortOrder = event.sortOrder;
            if (adapter != null) {
                // Regrouping is needed because the order of groups comes from sortOrder, which
                // only groupByDate applies.
                groupByDate();
                shouldNotify = true;
            }
        }
        if (shouldNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFileEvent(CacheClearedEvent event) {
        if (files == null) return;
        // Keeps only unselected files, so the selected ones are taken out of the list; for
        // example, five files with two selected leave three.
        List list = new ArrayList();
        for (FileElement fileElement : (List<FileElement>) files) {
            if (!fileElement.isSelected()) {
                list.add(fileElement);
            }
        }
        files = list;
        // Regrouping also shows the empty view if no files remain.
        groupByDate();
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the listener in checkedListener for other code to read.
     */
    public void setOnCheckedListener(FileSelectListener listener) {
        this.checkedListener = listener;
    }
}
