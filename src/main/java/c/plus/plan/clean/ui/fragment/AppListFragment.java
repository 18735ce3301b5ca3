/*
 * Lists the apps that belong to one Feature. onCreateView inflates and binds the layout and fails
 * fast on a missing view. onViewCreated reads the Feature from the "extra.feature" argument,
 * attaches an AppAdapter to the RecyclerView, runs a FeatureTask for that feature on an IO thread,
 * and observes the ResultLiveData the task fills, scoped to the view's lifecycle.
 */
package c.plus.plan.clean.ui.fragment;

import app.clean.list.AppAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.common.base.BaseFragment;

import com.blankj.utilcode.util.ThreadUtils;

import app.misc.CompositeHandler;

import util.ResultLiveData;

import app.clean.databinding.MatrixInverter;

import app.photo.ObserverDispatcher;

import app.preference.PreferenceStore;

import app.clean2.FeatureListViewModel;
import app.clean2.FeatureTask;

public class AppListFragment extends BaseFragment {

    /**
     * Set in onCreateView; its inverse field holds the RecyclerView.
     */
    public MatrixInverter binding;
	public AppAdapter adapter;
	/**
	 * Stays null when the fragment has no arguments, and is then passed to FeatureTask as null.
	 */
	public Feature feature;

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_app_list, container, false);
		// Look up every view of the layout; a missing one is fatal.
		int id = R.id.empty;
		View emptyView = b_2.v(id, view);
		if (emptyView != null) {
			// The empty-state view gets its own sub-binding inside this fragment's binding.
			PreferenceStore emptyBinding = PreferenceStore.bind(emptyView);
			id = R.id.pb;
			ProgressBar progressBar = (ProgressBar) b_2.v(id, view);
			if (progressBar != null) {
				id = R.id.rv;
				RecyclerView recyclerView = (RecyclerView) b_2.v(id, view);
				if (recyclerView != null) {
					FrameLayout root = (FrameLayout) view;
					binding = new MatrixInverter(root, emptyBinding, progressBar, recyclerView);
					return root;
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onViewCreated(@NonNull View view,
							  @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			feature = args.getParcelable("extra.feature");
		}
		adapter = new AppAdapter();
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		((RecyclerView) binding.inverse).setAdapter(adapter);
		((RecyclerView) binding.inverse).setLayoutManager(layoutManager);
		adapter.setOnItemClickListener(new CompositeHandler(this, 24));
		// The view model is obtained but not kept.
		getViewModel(FeatureListViewModel.class);
		ResultLiveData liveData = new ResultLiveData();
		// the task for this feature delivers its result through liveData
		ThreadUtils.executeByIo(new FeatureTask(feature, liveData, 0));
		// The view lifecycle owner stops delivery once the view is destroyed, even if the fragment
		// itself lives on.
		liveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 12));
	}
}
