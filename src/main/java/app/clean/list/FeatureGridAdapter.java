/*
 * Feeds a list of Feature objects to a grid AdapterView. Each cell is a data-bound layout, and
 * recycled cells are reused through a holder kept in the view tag.
 */
package app.clean.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.clean.databinding.ItemFeatureGridBinding;

import c.plus.plan.clean.entity.Feature;

import java.util.List;

public final class FeatureGridAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Callers assign this directly. While it is null, getCount reports zero items, so no rows are
     * requested from getView.
     */
    public List<Feature> features;

    public FeatureGridAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return features == null ? 0 : features.size();
    }

    public Object getItem(int i) {
        return features == null ? null : features.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * A recycled view already carries its FeatureGridHolder in its tag, so only a null view
     * inflates a new binding. The binding is flushed at once so the cell shows this feature before
     * it is returned.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        FeatureGridHolder holder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ItemFeatureGridBinding binding = ItemFeatureGridBinding.inflate(inflater);
            view = binding.getRoot();
            holder = new FeatureGridHolder();
            holder.binding = binding;
            view.setTag(holder);
        } else {
            holder = (FeatureGridHolder) view.getTag();
        }
        Feature feature = features.get(i);
        holder.binding.setFeature(feature);
        holder.binding.executePendingBindings();
        return view;
    }
}
