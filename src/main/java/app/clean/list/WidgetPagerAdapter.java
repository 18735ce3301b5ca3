/*
 * Adapter for a pager of WidgetBean previews. Each page is inflated from item_widget_pager and
 * wrapped in a DialogActionListener together with its required child container fl. On bind, the
 * container's width is set from the bean's size. A LoadTask for the bean and holder is then queued
 * on an IO thread, and the page's click goes to a ViewClickListener.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.photo.LoadTask;

import app.view.ViewClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.dialog.DialogActionListener;

import model.WidgetSize;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.entity.WidgetBean;

import java.util.List;

public final class WidgetPagerAdapter extends RecyclerView.Adapter<WidgetPagerHolder> {

    public List<WidgetBean> items;

    public void setOnItemClickListener(WidgetPagerListener itemClickListener) {

    }

    @NonNull
    @Override
    public WidgetPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_widget_pager, parent, false);
        int fl = R.id.fl;
        FrameLayout container = ViewBindings.findChildViewById(rootView, fl);
        // Creation fails at once when the layout lacks the fl child, and the message names the
        // missing ID.
        if (container == null) {
            String resourceName = rootView.getResources().getResourceName(fl);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout root = (FrameLayout) rootView;
        DialogActionListener binding = new DialogActionListener(root, 28, container, false);
        WidgetPagerHolder holder = new WidgetPagerHolder(root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetPagerHolder holder, int position) {
        WidgetBean bean = items.get(position);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.binding.fl.getLayoutParams();
        // Width by size: LARGE 280dp, SMALL 188dp, and anything else, a null size included, 340dp;
        // at density 3, LARGE becomes 840 px.
        if (bean.size == WidgetSize.LARGE) {
            params.width = SizeUtils.dp2px(280);
        } else if (bean.size == WidgetSize.SMALL) {
            params.width = SizeUtils.dp2px(188);
        } else {
            params.width = SizeUtils.dp2px(340);
        }
        // Queued after the width change, so binding itself never waits on the task.
        ThreadUtils.executeByIo(new LoadTask(bean, holder, 3));
        holder.itemView.setOnClickListener(new ViewClickListener(this, position, bean));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


}
