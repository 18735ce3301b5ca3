/*
 * View holder for one feature-group row. It wires the row's content area and check box to one
 * click listener and sets up a nested vertical list whose FileAdapter shows the group's files,
 * separated by grey dividers. The child adapter is created once per holder and reused across
 * binds, and its item taps go to a listener built from this holder.
 */
package app.clean.list;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FeatureItemBaseBinding;
import decorations.DividerDecoration;
import app.util.ObjectWrapper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

public final class ClearFeatureViewHolder extends RecyclerView.ViewHolder {
    public final ClearFeatureAdapter presenter;
    public final FeatureItemBaseBinding binding;
    public final FileAdapter childAdapter;

    public ClearFeatureViewHolder(ClearFeatureAdapter adapter, FeatureItemBaseBinding binding) {
        super(binding.f);
        this.presenter = adapter;
        androidx.appcompat.app.d clickListener = new androidx.appcompat.app.d(this, 9);
        ObjectWrapper onItemClickListener = new ObjectWrapper(this, 25);
        this.binding = binding;
        binding.contentLayout.setOnClickListener(clickListener);
        binding.checkBox.setOnClickListener(clickListener);
        this.childAdapter = new FileAdapter();
        Utils.getApp();
        // The divider thickness is one dp, converted to pixels for the current screen density.
        DividerDecoration decoration = new DividerDecoration(SizeUtils.dp2px(1f),
                Color.parseColor("#E6E6E6"), 1);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Utils.getApp(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(childAdapter);
        binding.recyclerView.addItemDecoration(decoration);

        // Registered once here rather than on each bind, because the child adapter lives as long
        // as the holder.
        childAdapter.setOnItemClickListener(onItemClickListener);
    }
}
