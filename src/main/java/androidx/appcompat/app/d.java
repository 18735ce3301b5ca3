package androidx.appcompat.app;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.list.ChildFeatureViewHolder;
import app.clean.list.FileAdapter;

import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Click listener of the app's screens and rows; the case number picks what a click on c_4's views
 * does.
 */
public final class d implements View.OnClickListener {

    public final Object c_4;
    public final int b;

    public d(Object target, int which) {
        this.c_4 = target;
        this.b = which;
    }

    @Override
    public void onClick(View view) {
        switch (b) {
            case 10: {
                // A file row of FileAdapter: the check box toggles the file, the row copies its
                // name.
                ChildFeatureViewHolder holder = (ChildFeatureViewHolder) c_4;
                int position = holder.getBindingAdapterPosition();
                FileAdapter adapter = holder.adapter;
                if (position == RecyclerView.NO_POSITION || adapter.files == null) {
                    return;
                }
                FileElement file = adapter.files.get(position);
                if (view == holder.binding.checkBox) {
                    boolean checked = ((CheckBox) view).isChecked();
                    file.setSelected(checked);
                    if (adapter.clickListener != null) {
                        adapter.clickListener.onItemChecked(checked, file);
                    }
                } else {
                    ClipboardUtils.copyText(file.getName());
                    if (adapter.clickListener != null) {
                        adapter.clickListener.onItemClicked();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
