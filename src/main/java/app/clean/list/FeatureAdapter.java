/*
 * Adapter for the list of storage features, each row showing one feature and a progress bar for
 * its share of totalSize. A bind picks a per-feature progress drawable by id, and shows the
 * permission view only for the app feature while the cache feature is off. It then sets a click
 * listener that carries the adapter, the position and the feature. While totalSize is zero or
 * below, the bar's progress is left untouched.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FeatureProgressBaseBinding;
import feature.CacheFeatureConfig;
import app.photo.ClickListener;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.Utils;

import java.util.List;

public final class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Feature> features;
    public FeatureItemClickListener clickListener;
    public long totalSize;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FeatureProgressBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_feature, parent, false);
        FeatureViewHolder holder = new FeatureViewHolder(binding.f);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        FeatureViewHolder holder = (FeatureViewHolder) viewHolder;
        Feature feature = features.get(n);
        holder.binding.setFeature(feature);
        holder.binding.d();

        // Reset to hidden first so a reused holder does not keep the view from an earlier app row;
        // only the app branch can show it again.
        holder.binding.permissionView.setVisibility(View.GONE);
        if (feature.getId() == FeatureID.APP) {
            if (CacheFeatureConfig.isEnabled()) {
                holder.binding.permissionView.setVisibility(View.GONE);
            } else {
                holder.binding.permissionView.setVisibility(View.VISIBLE);
            }
            // Each of the five ids gets its own layered drawable; any other id leaves the bar's
            // current drawable in place.
            holder.binding.progressBar.setProgressDrawable(Utils.getApp().getDrawable(R.drawable.progress_app_layer));
        } else if (feature.getId() == FeatureID.Video) {
            holder.binding.progressBar.setProgressDrawable(Utils.getApp().getDrawable(R.drawable.progress_video_layer));
        } else if (feature.getId() == FeatureID.Image) {
            holder.binding.progressBar.setProgressDrawable(Utils.getApp().getDrawable(R.drawable.progress_image_layer));
        } else if (feature.getId() == FeatureID.File) {
            holder.binding.progressBar.setProgressDrawable(Utils.getApp().getDrawable(R.drawable.progress_file_layer));
        } else if (feature.getId() == FeatureID.Audio) {
            holder.binding.progressBar.setProgressDrawable(Utils.getApp().getDrawable(R.drawable.progress_audio_layer));
        }
        // share of the total size, scaled to 0..10000
        if (totalSize > 0) {
            // The product is taken in long before dividing so small shares keep their precision:
            // 2,500 of 10,000 bytes gives 2500, and 1 of 3 bytes truncates to 3333.
            int progress = (int) (feature.getSize() * 10000L / totalSize);
            holder.binding.progressBar.setProgress(progress);
        }
        // A new listener on every bind captures this row's current position and feature.
        holder.itemView.setOnClickListener(new ClickListener(this, n, feature, 4));
    }

    @Override
    public int getItemCount() {
        return features == null ? 0 : features.size();
    }

    public void setOnItemClickListener(FeatureItemClickListener listener) {
        clickListener = listener;
    }
}
