/*
 * Holder for FileElementAdapter's plain file row; binding is assigned right after construction in
 * onCreateViewHolder.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FileItemBinding;

public final class FileElementHolder extends RecyclerView.ViewHolder {

    public FileItemBinding binding;

    public FileElementHolder(View itemView) {
        super(itemView);
    }
}
