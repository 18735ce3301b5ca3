/*
 * Adapter for a list of lock durations with one selected entry. onCreateViewHolder looks up the
 * select icon and the time text by id; if either is missing, it throws a NullPointerException
 * naming the first id it could not find. onBindViewHolder labels each time in minutes or seconds
 * and shows the select icon only at selectedPosition. It then sets a click listener built from
 * this adapter and the holder.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActivityInterstitialAdBinding;
import app.photo.ClickListener;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.Utils;

public final class LockTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int[] times;
    public OnLockTimeClickListener clickListener;
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.item_lock_time, parent, false);
        int id = R.id.iv_select;
        ImageView selectIcon = (ImageView) androidx.appcompat.app.b_2.v(id, rootView);
        if (selectIcon != null) {
            // id is reassigned so that the error after the if blocks names whichever view was not
            // found.
            id = R.id.tv_time;
            TextView timeText = (TextView) androidx.appcompat.app.b_2.v(id, rootView);
            if (timeText != null) {
                FrameLayout layout = (FrameLayout) rootView;
                ActivityInterstitialAdBinding binding = new ActivityInterstitialAdBinding(layout, selectIcon, timeText);
                LockTimeViewHolder holder = new LockTimeViewHolder(layout);
                holder.binding = binding;
                return holder;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LockTimeViewHolder holder = (LockTimeViewHolder) viewHolder;
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // times are in seconds; above one minute they are shown in minutes
            int time = times[bindingAdapterPosition];
            // Integer division drops the remainder: 90 shows as 1 minute and 120 as 2, while
            // exactly 60 stays on the seconds branch as 60 seconds.
            if (time > 60) {
                holder.binding.timeText.setText((time / 60 + " " + Utils.getApp().getResources().getString(R.string.minute)));
            } else {
                holder.binding.timeText.setText((time + " " + Utils.getApp().getResources().getString(R.string.second)));
            }

            // Visibility is set on every bind, either way, so a reused holder does not keep the
            // mark of another row.
            holder.binding.selectIcon.setVisibility(selectedPosition == bindingAdapterPosition ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new ClickListener(this, holder, 7));
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list.
        return times == null ? 0 : times.length;
    }

    public void setOnItemClickListener(OnLockTimeClickListener listener) {
        clickListener = listener;
    }
}
