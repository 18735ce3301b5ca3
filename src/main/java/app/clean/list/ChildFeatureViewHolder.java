/*
 * View holder for one file row in a nested file list; it keeps its owning FileAdapter and the row
 * binding, and sends taps on the check box and on the whole row to a single shared click listener.
 */
package app.clean.list;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FileItemBaseBinding;

public final class ChildFeatureViewHolder extends RecyclerView.ViewHolder {
    public final FileAdapter adapter;
    public final FileItemBaseBinding binding;

    public ChildFeatureViewHolder(FileAdapter adapter, FileItemBaseBinding binding) {
        super(binding.f);
        this.adapter = adapter;
        // One listener object serves both views below, so either tap goes through the same
        // handler.
        androidx.appcompat.app.d clickListener = new androidx.appcompat.app.d(this, 10);
        this.binding = binding;
        binding.checkBox.setOnClickListener(clickListener);
        binding.rootLayout.setOnClickListener(clickListener);
    }
}
