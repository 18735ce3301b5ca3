/*
 * Adapter for feature cards, each with a horizontal strip of preview icons for that feature's
 * files. Every bind builds a fresh PreviewIconAdapter and LinearLayoutManager from the feature's
 * preview path list and attaches them to the card's nested list. It then sets a click listener
 * carrying the adapter, the position and the feature. setOnItemClickListener only stores the
 * listener in a public field.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FeatureListBaseBinding;
import app.photo.ClickListener;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;

import com.blankj.utilcode.util.Utils;

import java.util.List;

public final class FeatureCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Feature> features;
    public OnFeatureClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FeatureListBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_feature_card, parent, false);
        FeatureCardViewHolder holder = new FeatureCardViewHolder(binding.f);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        FeatureCardViewHolder holder = (FeatureCardViewHolder) viewHolder;
        Feature feature = features.get(n);
        holder.binding.setFeature(feature);
        holder.binding.d();
        // A new adapter and layout manager on each bind, so a reused card never shows the previous
        // feature's previews.
        PreviewIconAdapter previewAdapter = new PreviewIconAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Utils.getApp(),
                RecyclerView.HORIZONTAL, false);
        // The path list is handed over as is; a null list gives an empty strip.
        previewAdapter.previewPaths = feature.getPreviewFilePathList();
        holder.binding.recyclerView.setAdapter(previewAdapter);
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        holder.itemView.setOnClickListener(new ClickListener(this, n, feature, 5));
    }

    @Override
    public int getItemCount() {
        return features == null ? 0 : features.size();
    }

    public void setOnItemClickListener(OnFeatureClickListener listener) {
        clickListener = listener;
    }
}
