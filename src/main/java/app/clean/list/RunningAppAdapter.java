/*
 * Shows AppElement entries in a RecyclerView. Each row gets the app's icon, its name, a selection
 * checkbox, an optional last-used line and a stop label colored by running state. A row tap goes
 * to ForceStopClickListener and a checkbox tap to ClickListener, and both are given the position
 * captured at bind time. ForceStopClickListener reads itemClickListener from this adapter when
 * tapped, so that field can be set after rows are bound.
 */
package app.clean.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.ItemRunningAppBinding;
import app.photo.ClickListener;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import feature.CacheFeatureConfig;

import java.util.List;

public final class RunningAppAdapter extends RecyclerView.Adapter<RunningAppHolder> {
    public RunningAppCheckedListener itemCheckedListener;
    public RunningAppItemClickListener itemClickListener;
    /**
     * Callers assign this directly. A null list means no rows.
     */
    public List<AppElement> items;

    public void setOnItemCheckedListener(RunningAppCheckedListener itemCheckedListener) {
        this.itemCheckedListener = itemCheckedListener;
    }

    public void setOnItemClickListener(RunningAppItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RunningAppHolder holder, int position) {
        // position is used as given, so the list must not change without notifying the adapter, or
        // the listeners attached below get a stale index.
        AppElement appElement = items.get(position);

        Drawable bitmap = AppUtils.getAppIcon(appElement.getPackageName());
        ImageView ivIcon = (ImageView) holder.binding.ivIcon;
        ivIcon.setImageDrawable(bitmap);

        ItemRunningAppBinding binding = holder.binding;
        binding.tvName.setText(appElement.getName());

        ((CheckBox) binding.cb).setChecked(appElement.isSelect());

        TextView appSizeTextView = binding.tvDate;
        // The last-used line appears only when the cache feature is supported; otherwise the view
        // is GONE and takes no space.
        if (CacheFeatureConfig.isSupported()) {
            appSizeTextView.setVisibility(View.VISIBLE);
            appSizeTextView.setText(appElement.getLastUsedDesc());
        } else {
            appSizeTextView.setVisibility(View.GONE);
        }

        // Running apps get a blue stop label and others a dimmed one, matching
        // ForceStopClickListener, which opens settings only for running apps.
        if (appElement.isRunning()) {
            ((TextView) binding.tvStop).setTextColor(Utils.getApp().getResources().getColor(R.color.blue));
        } else {
            ((TextView) binding.tvStop).setTextColor(Utils.getApp().getResources().getColor(R.color.black_50));
        }

        // New listeners are made on each bind so they carry this row's position and element.
        holder.itemView.setOnClickListener(new ForceStopClickListener(this, position, appElement));

        CheckBox checkBox = (CheckBox) binding.cb;
        checkBox.setOnClickListener(new ClickListener(this, position, appElement, 9));
    }

    @Override
    public RunningAppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_running_app, parent, false);
        // Child views are looked up one by one, with id set before each lookup. The first lookup
        // that returns null leaves id pointing at that view for the exception message.
        int id = R.id.cb;
        CheckBox cb = (CheckBox) androidx.appcompat.app.b_2.v(id, view);
        if (cb != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) androidx.appcompat.app.b_2.v(id, view);
            if (ivIcon != null) {
                id = R.id.tv_date;
                TextView tvDate = (TextView) androidx.appcompat.app.b_2.v(id, view);
                if (tvDate != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) androidx.appcompat.app.b_2.v(id, view);
                    if (tvName != null) {
                        id = R.id.tv_stop;
                        TextView tvStop = (TextView) androidx.appcompat.app.b_2.v(id, view);
                        if (tvStop != null) {
                            // The layout root must be a LinearLayout, since it is cast and used as
                            // both the binding root and the holder's itemView.
                            LinearLayout llItem = (LinearLayout) view;
                            ItemRunningAppBinding binding = new ItemRunningAppBinding(llItem, cb, ivIcon, tvDate, tvName, tvStop);
                            RunningAppHolder temp = new RunningAppHolder(llItem);
                            temp.binding = binding;
                            return temp;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
