/*
 * Holder for one date group: the header's data binding plus the nested FileElementAdapter, both
 * set by FileDateAdapter.onCreateViewHolder.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.DateItemBinding;

public final class FileDateHolder extends RecyclerView.ViewHolder {

    public DateItemBinding binding;
    public FileElementAdapter fileAdapter;

    public FileDateHolder(View itemView) {
        super(itemView);
    }
}
