/*
 * Shows PhotoItem rows, each with a checkbox, through a data-bound item_photo layout. Each bind
 * attaches a CheckListener that copies checkbox changes back into the item, and a kind-0
 * ClickListener that opens the photo. Those listeners read items and listener directly from this
 * adapter.
 */
package app.photo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.q_2;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;

import java.util.List;

import app.clean.databinding.CheckableItemBindingImpl;
import similarmodel.PhotoItem;

public final class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports 0 rows. It must be set before any row is
     * bound.
     */
    public List items;
    public ItemClickListener listener;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        // Uses the holder's binding position rather than i, matching how the listeners look up the
        // item later.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            PhotoItem photoItem = (PhotoItem) this.items.get(bindingAdapterPosition);
            // Set the bound item, mark it dirty and request a rebind
            CheckableItemBindingImpl binding = holder.binding;
            binding.item = photoItem;
            synchronized (binding) {
                binding.mDirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(9);
            binding.k();
            holder.binding.d();
            // Clearing the old listener first stops setChecked from firing the CheckListener built
            // for an earlier bind. That listener would write the value back and trigger a summary
            // refresh.
            holder.binding.checkBox.setOnCheckedChangeListener(null);
            holder.binding.checkBox.setChecked(photoItem.checked);
            holder.binding.checkBox.setOnCheckedChangeListener(new CheckListener(this, holder));
            holder.itemView.setOnClickListener(new ClickListener(this, holder, 0));
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int viewType = CheckableItemBindingImpl.VIEW_TYPE;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        CheckableItemBindingImpl checkableItemBindingImpl = (CheckableItemBindingImpl) q_2.h(from, R.layout.item_photo, viewGroup, false, null);
        PhotoViewHolder holder = new PhotoViewHolder(checkableItemBindingImpl.f);
        // The binding is kept on the holder so onBindViewHolder can set the item and reach the
        // checkbox.
        holder.binding = checkableItemBindingImpl;
        return holder;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }
}
