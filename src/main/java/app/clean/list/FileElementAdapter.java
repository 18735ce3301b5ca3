/*
 * Adapter for the file items of one date group, with two row styles picked by its viewType field.
 * A value of 1 inflates item_file_element_others into an OtherFileHolder, and any other value
 * inflates item_file_element into a FileElementHolder. Both styles bind the FileElement and the
 * checkable flag. Checkbox taps go into the element's selected flag and the listener's
 * onItemChecked. Row taps go to ItemClickListener, with mode 0 or 1 telling the styles apart. In
 * this code only the 'others' style sets an icon, chosen from the element's app flag or from
 * FileTypeClassifier's code for its path.
 */
package app.clean.list;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.FileTypeClassifier;
import app.clean.databinding.FileItemBinding;
import app.clean.databinding.FileSelectItemBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import com.bumptech.glide.Glide;

import java.util.List;

public final class FileElementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FileElement> items;

    public FileElementListener itemClickListener;

    public boolean checkable;

    /**
     * When true, ItemClickListener copies the file name to the clipboard on a row tap instead of
     * opening the item.
     */
    public boolean selectionMode = false;

    /**
     * Returned by getItemViewType for every position, so all rows of one adapter share one style;
     * FileDateAdapter copies its own value in before refreshing.
     */
    public int viewType = 0;

    public void setOnItemClickListener(FileElementListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            FileSelectItemBinding other =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_file_element_others, parent,
                            false);
            OtherFileHolder otherHolder = new OtherFileHolder(other.getRoot());
            otherHolder.binding = other;
            return otherHolder;
        } else {
            FileItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_file_element, parent,
                            false);
            FileElementHolder holder = new FileElementHolder(binding.getRoot());

            holder.binding = binding;
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's current adapter position instead of the position argument; on
        // NO_POSITION the bind stops early and leaves the views untouched.
        int posCopy = holder.getBindingAdapterPosition();
        if (posCopy == RecyclerView.NO_POSITION) {
            return;
        }
        FileElement element = items.get(posCopy);
        if (holder instanceof FileElementHolder) {
            FileElementHolder holder1 = (FileElementHolder) holder;
            holder1.binding.setFileElement(element);
            holder1.binding.setSelected(checkable);
            holder1.binding.executePendingBindings();
            // A CheckBox toggles itself before its click listener runs, so isChecked already gives
            // the new state; that state is written into the captured element first and then
            // reported to the listener if one is set.
            holder1.binding.checkBox.setOnClickListener(v -> {
                CheckBox box = holder1.binding.checkBox;
                boolean ck = box.isChecked();
                element.setSelected(ck);
                if (itemClickListener != null) {
                    itemClickListener.onItemChecked(ck, element);
                }
            });
            // Mode 0 tells ItemClickListener the tap came from the plain file row.
            holder1.itemView.setOnClickListener(new ItemClickListener(this, element, holder, 0));
        } else if (holder instanceof OtherFileHolder) {
            OtherFileHolder holder1 = (OtherFileHolder) holder;
            holder1.binding.setFile(element);
            holder1.binding.setSelected(checkable);
            holder1.binding.executePendingBindings();
            // Elements flagged as apps use the icon looked up by package name. Otherwise the
            // classifier code for the path decides: code 1 gets the audio drawable, codes 14 and 8
            // are loaded from the file path by Glide, code 0 is read as a package archive, and any
            // other code gets the default drawable.
            if (element.isApp()) {
                holder1.binding.icon.setImageDrawable(AppUtils.getAppIcon(element.getPackageName()));
            } else if (FileTypeClassifier.classify(element.getPath()) == 1) {
                holder1.binding.icon.setImageResource(R.drawable.ic_file_audio);
            } else if (FileTypeClassifier.classify(element.getPath()) == 14) {
                Glide.with(holder1.binding.icon)
                        .load(element.getPath())
                        .into(holder1.binding.icon);
            } else if (FileTypeClassifier.classify(element.getPath()) == 8) {
                Glide.with(holder1.binding.icon)
                        .load(element.getPath())
                        .into(holder1.binding.icon);
            } else if (FileTypeClassifier.classify(element.getPath()) == 0) {
                // show the icon stored inside the apk file
                try {
                    PackageManager manager = Utils.getApp().getPackageManager();
                    String path = element.getPath();
                    // Flags 0 asks for basic package data only; a null result means the file could
                    // not be parsed as an archive, and then no icon is set.
                    PackageInfo packageInfo = manager.getPackageArchiveInfo(path, 0);
                    if (packageInfo != null) {
                        ApplicationInfo appInfo = packageInfo.applicationInfo;
                        // Pointing both source paths at the file lets loadIcon read the icon
                        // resource out of this archive.
                        appInfo.sourceDir = path;
                        appInfo.publicSourceDir = path;
                        Drawable icon = appInfo.loadIcon(manager);
                        holder1.binding.icon.setImageDrawable(icon);
                    }
                } catch (Exception e) {
                }
            } else {
                holder1.binding.icon.setImageResource(R.drawable.ic_file_default);
            }
            holder1.binding.checkBox.setOnClickListener(v -> {
                CheckBox box = holder1.binding.checkBox;
                boolean ck = box.isChecked();
                element.setSelected(ck);
                if (itemClickListener != null) {
                    itemClickListener.onItemChecked(ck, element);
                }
            });
            // Mode 1 marks the 'others' row style for ItemClickListener.
            holder1.itemView.setOnClickListener(new ItemClickListener(this, element, holder, 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
