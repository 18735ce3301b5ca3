/*
 * Shows FeatureGroup entries as expandable groups whose children are the group's FileElement
 * files, with at most 200 children shown per group. Group and child rows reuse data-bound layouts
 * through holders kept in view tags. Click handling comes from four listeners supplied by callers.
 * Each clickable view gets a map tag holding its group position, plus the child position for child
 * rows, so one shared listener can tell which row was tapped. getGroupView also writes the current
 * expanded state back into the FeatureGroup.
 */
package app.clean.list;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import app.clean.FileTypeClassifier;
import app.clean.databinding.FeatureItemBaseBinding;
import app.clean.databinding.FileSelectItemBinding;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import feature.CacheFeatureConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.FeatureGroup;

public final class FileExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Callers set this directly. A null list yields no groups and no children.
     */
    public List<FeatureGroup> groups;
    public OnClickListener expandChildListener;
    public OnClickListener groupCBListener;
    public OnClickListener childCBListener;
    public OnClickListener groupClickListener;

    /**
     * Group and child IDs are their positions (see getGroupId and getChildId), so an ID belongs to
     * a slot, not to a particular item.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public FileElement getChild(int groupPosition, int childPosition) {
        FileElement element = null;
        // The group index is checked against the list size, but childPosition goes straight to
        // get, so a child index past the end throws IndexOutOfBoundsException.
        if (groups != null && groups.size() > groupPosition) {
            List<FileElement> fileElements = groups.get(groupPosition).files;
            if (fileElements != null) {
                element = fileElements.get(childPosition);
            }
        }
        return element;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        BindingHolder2 holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FileSelectItemBinding binding = FileSelectItemBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            holder = new BindingHolder2();
            holder.binding = binding;
            convertView.setTag(holder);
        } else {
            holder = (BindingHolder2) convertView.getTag();
        }
        FeatureGroup feature = this.groups.get(groupPosition);
        FileElement element = feature.files.get(childPosition);
        // Every child row is bound with selected set to true, whatever the file's own selection
        // state.
        holder.binding.setSelected(true);
        holder.binding.setFile(element);

        // 更新其它展示数据
        holder.binding.executePendingBindings();

        // Installed apps use their package icon. Otherwise the FileTypeClassifier type of the path
        // picks the icon: type 1 gets the audio drawable, 14 and 8 are loaded by Glide from the
        // path, 0 is parsed as an APK archive, and any other type gets the default drawable.
        if (element.isApp()) {
            Drawable icon = AppUtils.getAppIcon(element.getPackageName());
            holder.binding.icon.setImageDrawable(icon);
        } else if (FileTypeClassifier.getFileType(element.getPath()) == 1) {
            holder.binding.icon.setImageResource(R.drawable.ic_file_audio);
        } else if (FileTypeClassifier.getFileType(element.getPath()) == 14 ||
                FileTypeClassifier.getFileType(element.getPath()) == 8) {
            Glide.with(holder.binding.icon).load(element.getPath()).into(holder.binding.icon);
        } else if (FileTypeClassifier.getFileType(element.getPath()) == 0) {
            try {
                PackageManager pm = Utils.getApp().getPackageManager();
                String apkPath = element.getPath();
                // Setting sourceDir and publicSourceDir to the archive path lets loadIcon read the
                // icon from the uninstalled APK. If parsing returns null or anything throws, the
                // icon view is left as the recycled row had it.
                PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
                if (info != null) {
                    ApplicationInfo appInfo = info.applicationInfo;
                    appInfo.sourceDir = apkPath;
                    appInfo.publicSourceDir = apkPath;
                    Drawable icon = appInfo.loadIcon(pm);
                    holder.binding.icon.setImageDrawable(icon);
                }
            } catch (Exception ignored) {
            }
        } else {
            holder.binding.icon.setImageResource(R.drawable.ic_file_default);
        }

        // The map tag lets the shared childCBListener recover both positions of the tapped
        // checkbox. A new map is attached on each bind, so a recycled row carries the positions of
        // its current item.
        Map<String, Integer> temp = new HashMap<>();
        temp.put("groupPosition", groupPosition);
        temp.put("childPosition", childPosition);
        View checkBoxView = holder.binding.checkBox;
        checkBoxView.setTag(temp);
        checkBoxView.setOnClickListener(childCBListener);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groups == null || groups.size() <= groupPosition) {
            return 0;
        }
        FeatureGroup group = groups.get(groupPosition);
        if (group.files == null) {
            return 0;
        }
        int size = group.files.size();
        // Large groups are capped: a group with 350 files reports only 200 child rows, and the
        // other 150 are not bound.
        if (size > 200) {
            return 200;
        }
        return group.files.size();
    }

    @Override
    public FeatureGroup getGroup(int groupPosition) {
        return groups == null ? null : groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition,
                             boolean isExpanded,
                             View convertView,
                             ViewGroup parent) {
        FeatureGroupHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FeatureItemBaseBinding binding = FeatureItemBaseBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            holder = new FeatureGroupHolder();
            holder.binding = binding;
            convertView.setTag(holder);
        } else {
            holder = (FeatureGroupHolder) convertView.getTag();
        }
        FeatureGroup feature = groups.get(groupPosition);
        // Writes the list's expansion state back into the model each time the header is drawn, so
        // the FeatureGroup matches what is on screen.
        feature.expanded = isExpanded;

        // touched is true only when the cache feature is both supported and enabled for the app.
        boolean touched = false;
        if (CacheFeatureConfig.isSupported()) {
            if (CacheFeatureConfig.isEnabled(Utils.getApp())) {
                touched = true;
            }
        }
        // The APP_CACHE group shows a warning icon in place of the arrow until touched is true;
        // every other group shows the arrow.
        if (feature.feature.getId() == FeatureID.APP_CACHE && !touched) {
            Glide.with(holder.binding.arrowView).load(R.drawable.ic_warning).into(holder.binding.arrowView);
        } else {
            Glide.with(holder.binding.arrowView).load(R.drawable.ic_arrow).into(holder.binding.arrowView);
        }
        holder.binding.setFeatureItem(feature);
        holder.binding.executePendingBindings();

        // One map holding only groupPosition is shared as the tag of the arrow, checkbox and
        // content views, so all three listeners read the same position.
        Map<String, Integer> temp = new HashMap<>();
        temp.put("groupPosition", groupPosition);

        View arrowView = holder.binding.arrowView;
        arrowView.setTag(temp);
        arrowView.setOnClickListener(expandChildListener);

        View checkBoxView = holder.binding.checkBox;
        checkBoxView.setTag(temp);
        checkBoxView.setOnClickListener(groupCBListener);

        View contentLayout = holder.binding.contentLayout;
        contentLayout.setTag(temp);
        contentLayout.setOnClickListener(groupClickListener);
        return convertView;
    }

    /**
     * These setters only store the listener. Rows drawn earlier keep the old listener until they
     * are rebound, since listeners are attached during getChildView and getGroupView.
     */
    public void setGroupClickListener(OnClickListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }

    public void setChildCBClickListener(OnClickListener childCBListener) {
        this.childCBListener = childCBListener;
    }

    public void setExpandChildClickListener(OnClickListener expandChildListener) {
        this.expandChildListener = expandChildListener;
    }

    public void setGroupCBClickListener(OnClickListener groupCBListener) {
        this.groupCBListener = groupCBListener;
    }
}
