/*
 * View holder for an image thumbnail; ImageAdapter fills its binding field right after
 * construction.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogActionListener;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public DialogActionListener binding;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
