/*
 * Outer adapter that lists files grouped by date. Each row is a header from item_file_date with
 * its own nested RecyclerView, driven by a FileElementAdapter that is created once per holder and
 * refilled on every bind. The viewType field picks the nested layout (a grid for 0, a vertical
 * list otherwise). It is also copied into the inner adapter, where it picks the file row style.
 * The checkable flag reaches both the header binding and the inner adapter. Header checkbox taps
 * go to FileDateCheckListener and inner item events to ActivityHolder.
 */
package app.clean.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.DateItemBinding;

import holder.ActivityHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileDate;

import java.util.List;

public final class FileDateAdapter extends RecyclerView.Adapter<FileDateHolder> {

    public List<FileDate> items;
    public Context context;
    public FileSelectListener checkedListener;
    public boolean checkable;
    public int viewType;

    @NonNull
    @Override
    public FileDateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DateItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_file_date, parent, false);
        FileDateHolder holder = new FileDateHolder(binding.getRoot());
        holder.binding = binding;
        holder.fileAdapter = new FileElementAdapter();
        // The parameter equals the field, because getItemViewType returns the field for every
        // position, so all holders of one list share one layout choice.
        if (viewType == 0) {
            // as many columns as fit into the screen width at 178dp each
            int rowCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(178);
            // Example: a 1080 px wide screen at density 3 gives 1080 / 534 = 2 columns, with 12 px
            // gaps.
            int spacing = SizeUtils.dp2px(4);
            binding.list.setLayoutManager(new GridLayoutManager(parent.getContext(), rowCount));
            GridSpacingDecoration divider = new GridSpacingDecoration(rowCount, spacing);
            // Added here once per holder, not in onBindViewHolder, where every rebind of a
            // recycled holder would stack another decoration.
            binding.list.addItemDecoration(divider);
        } else {
            binding.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.VERTICAL, false));
        }
        binding.list.setAdapter(holder.fileAdapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FileDateHolder holder, int position) {
        FileDate item = items.get(position);
        holder.binding.setFileDate(item);
        holder.binding.setSelected(checkable);
        holder.binding.executePendingBindings();
        // show at most 100 files per date group
        if (item.getFileElementList().size() > 100) {
            holder.fileAdapter.items = item.getFileElementList().subList(0, 100);
        } else {
            holder.fileAdapter.items = item.getFileElementList();
        }
        holder.fileAdapter.checkable = checkable;
        holder.fileAdapter.viewType = viewType;
        // The inner list is swapped wholesale on each bind, so a full refresh is used rather than
        // item-level notifications.
        holder.fileAdapter.notifyDataSetChanged();
        // A new listener is attached on every bind so that it refers to the group now shown in
        // this recycled holder.
        holder.fileAdapter.setOnItemClickListener(new ActivityHolder(this, 27, item, holder));
        holder.binding.checkBox.setOnClickListener(
                new FileDateCheckListener(this, holder, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public void setOnCheckedListener(FileSelectListener checkedListener) {
        this.checkedListener = checkedListener;
    }

}
