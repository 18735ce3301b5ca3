/*
 * RecyclerView adapter for WidgetBean items, each row inflated from item_widget and wrapped in a
 * LockScreenBinding around its FrameLayout root. Binding a row starts a LoadTask for the bean and
 * holder on a background IO thread. It also attaches a ClickListener with the adapter, the
 * position and the bean. A null list shows zero rows.
 */
package app.clean.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.ClickListener;
import app.photo.LoadTask;

import app.lockscreen.LockScreenBinding;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.entity.WidgetBean;

import java.util.List;
import com.blankj.utilcode.util.ThreadUtils;

public final class WidgetAdapter extends RecyclerView.Adapter<WidgetHolder> {

    public List<WidgetBean> items;

    public Context context;

    /**
     * Not called by this class's own methods; ClickListener is given the adapter itself.
     */
    public ExecutorCallback itemClickListener;

    public void setOnItemClickListener(ExecutorCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public WidgetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_widget, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a FrameLayout; any other root fails this cast with
        // ClassCastException.
        FrameLayout root = (FrameLayout) rootView;
        LockScreenBinding binding = new LockScreenBinding(4, root, root);
        WidgetHolder holder = new WidgetHolder(root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetHolder holder, int position) {
        WidgetBean bean = items.get(position);
        // executeByIo runs the task on the library's IO thread pool, so onBindViewHolder returns
        // before the task finishes and the holder may be rebound in the meantime.
        ThreadUtils.executeByIo(new LoadTask(bean, holder, 2));
        holder.itemView.setOnClickListener(new ClickListener(this, position, bean, 10));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
