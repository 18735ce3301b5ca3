/*
 * View holder for a feature progress row; FeatureAdapter sets its binding right after constructing
 * it.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FeatureProgressBaseBinding;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public FeatureProgressBaseBinding binding;

    public FeatureViewHolder(View itemView) {
        super(itemView);
    }
}
