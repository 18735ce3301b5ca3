/*
 * Handles a photo row's checkbox: it copies the new checked state into the PhotoItem at that row,
 * then asks GroupActivity to refresh its selection summary. To reach the activity it unwraps the
 * adapter's listener, which is an ObjectWrapper whose target is a GroupAdapter. That adapter's own
 * listener is a GroupCallback, and its value holds the activity.
 */
package app.photo;

import android.widget.CompoundButton;

import c.plus.plan.clean.photo.GroupActivity;

import group.GroupCallback;
import similarmodel.PhotoItem;
import app.util.ObjectWrapper;

public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PhotoAdapter adapter;
    public final PhotoViewHolder holder;

    public CheckListener(PhotoAdapter photoAdapter, PhotoViewHolder holder) {
        this.adapter = photoAdapter;
        this.holder = holder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PhotoAdapter photoAdapter = this.adapter;
        photoAdapter.getClass();
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which is returned while the holder is unbound or its row
        // is being removed. In that case nothing is written.
        if (bindingAdapterPosition != -1) {
            ((PhotoItem) photoAdapter.items.get(bindingAdapterPosition)).checked = checked;
            ItemClickListener itemClickListener = photoAdapter.listener;
            if (itemClickListener != null) {
                OnGroupClickListener groupListener = ((GroupAdapter) ((ObjectWrapper) itemClickListener).target).listener;
                if (groupListener != null) {
                    int i = GroupActivity.DEFAULT_COUNT;
                    ((GroupActivity) ((GroupCallback) groupListener).value).updateSelectionSummary();
                }
            }
        }
    }
}
