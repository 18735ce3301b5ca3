/*
 * RecyclerView adapter that lists app entries, each row inflated from item_app_element through
 * data binding. Each bind sets the AppElement, sets edit mode off and sets the expanded variable
 * from checkable. It then fills the icon by package name and attaches two click handlers: the
 * whole row goes to ClickListener, and the checkbox goes to ItemClickListener, which copies the
 * box's state into the element. A null list shows zero rows.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.AppItemBaseBinding;

import app.photo.ClickListener;

import com.blankj.utilcode.util.AppUtils;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;

import java.util.List;

public final class AppAdapter extends RecyclerView.Adapter<AppElementHolder> {

    public List<AppElement> items;

    public AppItemClickListener itemClickListener;

    /**
     * Passed to each row's expanded binding variable, and read only while a row is bound, so a
     * change shows after the rows are rebound.
     */
    public boolean checkable;

    public void setOnItemClickListener(AppItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AppElementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemBaseBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_element, parent, false);
        AppElementHolder holder = new AppElementHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AppElementHolder holder, int position) {
        AppElement element = items.get(position);
        holder.binding.setElement(element);
        holder.binding.setEditMode(Boolean.FALSE);
        holder.binding.setExpanded(checkable);
        // Applies the new values to the views now rather than on the next frame, so a recycled row
        // does not briefly show the element it held before.
        holder.binding.executePendingBindings();
        holder.binding.icon.setImageDrawable(AppUtils.getAppIcon(element.getPackageName()));
        holder.itemView.setOnClickListener(new ClickListener(this, position, element, 2));
        holder.binding.checkBox.setOnClickListener(new ItemClickListener(this, element, holder, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
