/*
 * Adapter for the cleaning screen's list of feature groups, each row holding its own nested file
 * list. onBindViewHolder fills a row from its FeatureGroup and sets the row's selected flag for
 * the app-cache group when caching is off or unsupported. It then tags the clickable views with
 * the row position and hands the row's child FileAdapter the group's files, capped at fifty, along
 * with the parent position. setOnItemClickListener only stores the listener in a public field.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FeatureItemBaseBinding;
import feature.CacheFeatureConfig;
import model.FeatureGroup;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClearFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FeatureGroup> features;
    public ItemActionListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClearFeatureViewHolder holder = (ClearFeatureViewHolder) viewHolder;
        FeatureGroup group = features.get(position);
        holder.binding.setFeatureItem(group);
        // Caching counts as enabled only when it is both switched on and supported; if either
        // check fails, an app-cache row gets the selected flag.
        boolean cacheEnabled = CacheFeatureConfig.isEnabled()
                && CacheFeatureConfig.isSupported(Utils.getApp());
        holder.binding.setSelected(group.feature.getId() == FeatureID.APP_CACHE && !cacheEnabled);
        holder.binding.d();
        holder.binding.startAnim.setAnimation("loading.json");
        holder.binding.endAnim.setAnimation("loading_finish.json");
        // One map with the current position is shared by all three views and replaced on every
        // bind, so a recycled holder does not keep an earlier index in its tags.
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("position", position);
        holder.binding.contentLayout.setTag(tag);
        holder.binding.checkBox.setTag(tag);
        holder.binding.expandIcon.setTag(tag);

        // Set on every bind because holders, and the child adapters inside them, are reused for
        // different groups.
        holder.childAdapter.parentPosition = position;

        // the child list shows at most the first 50 files
        if (group.files != null) {
            if (group.files.size() > 50) {
                // For example, 60 files give a view of indexes 0 to 49, while exactly 50 files
                // take the else branch and show all of them.
                List<FileElement> sublist = group.files.subList(0, 50);
                holder.childAdapter.files = sublist;
                holder.childAdapter.notifyDataSetChanged();
            } else {
                holder.childAdapter.files = group.files;
                holder.childAdapter.notifyDataSetChanged();
            }
        } else {
            // A null file list becomes an empty one, so the child adapter shows no rows instead of
            // the files of a group this holder showed before.
            holder.childAdapter.files = new ArrayList<>();
            holder.childAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        FeatureItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_clear_feature, parent, false);
        return new ClearFeatureViewHolder(this, binding);
    }

    @Override
    public int getItemCount() {
        // A null features list counts as an empty list.
        return features == null ? 0 : features.size();
    }

    public void setOnItemClickListener(ItemActionListener listener) {
        clickListener = listener;
    }
}
