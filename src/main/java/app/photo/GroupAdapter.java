/*
 * Binds a list of PhotoGroup rows: each row gets a four-column grid backed by a fresh PhotoAdapter
 * over that group's items. Check changes in the grid come back through an ObjectWrapper holding
 * this adapter, and the delete button through a ClickListener holding this adapter and the row's
 * holder, so both can reach the listener set by setOnItemClickListener.
 */
package app.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ObjectWrapper;

import c.plus.plan.clean.R;

import similarmodel.PhotoGroup;

import java.util.List;

/**
 * Groups of similar photos. Each row shows its photos in a grid with check boxes, and a delete
 * button for the group's checked photos. A null groups list shows as empty.
 */
public final class GroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {
    public List groups;
    public OnGroupClickListener listener;

    @Override
    public final GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_group, parent, false);
        RecyclerView photos = view.findViewById(R.id.rv);
        // The grid manager is set once per inflated view; binding only swaps the adapter, so
        // recycled rows keep their four columns.
        photos.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
        return new GroupViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(GroupViewHolder holder, int position) {
        PhotoGroup group = (PhotoGroup) groups.get(position);
        // A new PhotoAdapter per bind, so a recycled row never shows the previous group's photos.
        PhotoAdapter photoAdapter = new PhotoAdapter();
        photoAdapter.items = group.items;
        // The photos' check boxes report back through this adapter to the group listener.
        photoAdapter.setOnItemClickListener(new ObjectWrapper(this, 0));
        ((RecyclerView) holder.itemView.findViewById(R.id.rv)).setAdapter(photoAdapter);
        holder.itemView.findViewById(R.id.delete).setOnClickListener(new ClickListener(this, holder, 1));
    }

    @Override
    public final int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public void setOnItemClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }
}
