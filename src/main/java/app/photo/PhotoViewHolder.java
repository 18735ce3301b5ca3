/*
 * Row holder for PhotoAdapter. Its binding is assigned right after construction, in
 * onCreateViewHolder.
 */
package app.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.CheckableItemBindingImpl;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public CheckableItemBindingImpl binding;
    public PhotoViewHolder(View view) {
        super(view);
    }
}
