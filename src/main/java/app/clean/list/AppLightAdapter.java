/*
 * Compact RecyclerView adapter for app entries, built from the item_app_element_light layout. Each
 * bind sets the AppElement on the binding and applies it at once, then sets the icon looked up by
 * the element's package name. Unlike AppAdapter there is no checkbox. The only click target is the
 * whole row, handed to ClickListener together with this adapter, the row position and the element.
 * A null list gives zero rows.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.AppIconBaseBinding;

import app.photo.ClickListener;

import com.blankj.utilcode.util.AppUtils;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;

import java.util.List;

public final class AppLightAdapter extends RecyclerView.Adapter<AppLightHolder> {

    public List<AppElement> items;

    /**
     * Not called by this class's own methods; ClickListener receives the adapter itself.
     */
    public AppElementListener itemClickListener;

    public void setOnItemClickListener(AppElementListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AppLightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppIconBaseBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_element_light, parent, false);
        AppLightHolder holder = new AppLightHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AppLightHolder holder, int position) {
        AppElement element = items.get(position);
        holder.binding.setElement(element);
        holder.binding.executePendingBindings();
        holder.binding.icon.setImageDrawable(AppUtils.getAppIcon(element.getPackageName()));
        holder.itemView.setOnClickListener(new ClickListener(this, position, element, 3));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
