/*
 * Adapter for a list of file entries, used as the nested list inside each feature-group row. A
 * bind picks the icon from the kind of entry: an installed app's icon from its package name,
 * Glide-loaded images for two path types, the icon read from a package archive for type 0, or a
 * fixed resource otherwise. It also tags the check box, name area and row with the position.
 * parentPosition is set by ClearFeatureAdapter to the index of the group row that owns this list.
 */
package app.clean.list;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.FileTypeClassifier;
import app.clean.databinding.FileItemBaseBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import java.util.HashMap;
import java.util.List;

public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int parentPosition;
    public List<FileElement> files;
    public FileElementListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChildFeatureViewHolder holder = (ChildFeatureViewHolder) viewHolder;
        FileElement file = files.get(position);
        holder.binding.setItem(file);
        holder.binding.d();
        // App entries are checked first, so the path-based type only decides the icon for entries
        // that are not apps.
        if (file.isApp()){
            holder.binding.icon.setImageDrawable(AppUtils.getAppIcon(file.getPackageName()));
        } else if (FileTypeClassifier.getFileType(file.getPath()) == 1) {
            holder.binding.icon.setImageResource(R.drawable.ic_file_audio);
        } else if (FileTypeClassifier.getFileType(file.getPath()) == 14
                || FileTypeClassifier.getFileType(file.getPath()) == 8) {
            Glide.with(holder.binding.icon).load(file.getPath()).into(holder.binding.icon);
        } else {
            // type 0 takes its icon from the package archive
            if (FileTypeClassifier.getFileType(file.getPath()) == 0) {
                // Any failure while reading the archive or loading its icon is swallowed, leaving
                // the icon view as it was.
                try {
                    PackageManager pm = Utils.getApp().getPackageManager();
                    String apkFilePath = file.getPath();
                    PackageInfo packageInfo = pm.getPackageArchiveInfo(apkFilePath, 0);
                    // getPackageArchiveInfo returns null for a file it cannot parse, and then no
                    // icon is set.
                    if (packageInfo != null) {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        // Pointing both source paths at the archive lets loadIcon read the icon
                        // from a package that is not installed.
                        applicationInfo.sourceDir = apkFilePath;
                        applicationInfo.publicSourceDir = apkFilePath;
                        Drawable icon = applicationInfo.loadIcon(pm);
                        holder.binding.icon.setImageDrawable(icon);
                    }
                } catch (Exception ignored) {
                }
            } else {
                holder.binding.icon.setImageResource(R.drawable.ic_file_default);
            }
        }
        // A fresh map holding the current position is shared by all three views on every bind.
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("position", position);
        holder.binding.checkBox.setTag(tag);
        holder.binding.nameLayout.setTag(tag);
        holder.binding.rootLayout.setTag(tag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FileItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_clear_feature_child, parent, false);
        return new ChildFeatureViewHolder(this, binding);
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    public void setOnItemClickListener(FileElementListener listener) {
        clickListener = listener;
    }
}
