/*
 * Row holder for photo groups. The constructor leaves binding null until it is assigned.
 */
package app.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public listbinding.AppListBinding binding;

    public GroupViewHolder(View view) {
        super(view);
    }
}
