/*
 * View holder for a feature card; FeatureCardAdapter creates it and then assigns its binding
 * field.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FeatureListBaseBinding;

public final class FeatureCardViewHolder extends RecyclerView.ViewHolder {
    public FeatureListBaseBinding binding;
    public FeatureCardViewHolder(View itemView) {
        super(itemView);
    }
}
