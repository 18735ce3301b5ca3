/*
 * One click listener class serves several screens. The constructor pairs a target with a case
 * number, and onClick casts c_4 to that case's type before acting on it. Row cases read the
 * holder's bound position and report to the adapter's click listener when one is set. Screen cases
 * start a background task, open a settings screen or dismiss a dialog. A case number whose target
 * is of another type throws on the cast.
 */
package androidx.appcompat.app;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.list.ChildFeatureViewHolder;
import app.clean.list.ClearFeatureAdapter;
import app.clean.list.ClearFeatureViewHolder;
import app.clean.list.FileAdapter;

import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;

import clean.notify.CleanNotifyTask;

import model.FeatureGroup;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.w70;

/**
 * Click listener of the app's screens and rows; the case number picks what a click on c_4's views
 * does.
 */
public final class d implements View.OnClickListener {

    /**
     * The object the case acts on; its runtime type must match the case chosen by b.
     */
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
                // NO_POSITION means the holder is not bound right now, for example while its row
                // is being removed, so the click is dropped.
                int position = holder.getBindingAdapterPosition();
                FileAdapter adapter = holder.adapter;
                if (position == RecyclerView.NO_POSITION || adapter.files == null) {
                    return;
                }
                FileElement file = adapter.files.get(position);
                if (view == holder.binding.checkBox) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked
                    // already gives the new state.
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
            case 7: {
                // The button of the similar photos screen: with photos checked, CleanNotifyTask
                // deletes them and opens the result; with none, the result opens at once.
                GroupActivity activity = (GroupActivity) c_4;
                if (activity.similarCount == 0) {
                    GroupActivity.jumpToResult(activity);
                } else {
                    // The deletion runs on ThreadUtils' IO pool, so file work stays off the main
                    // thread. This listener is passed along through w70.
                    ThreadUtils.executeByIo(new CleanNotifyTask(new w70(0, null, this), 2));
                }
                return;
            }
            case 9: {
                // A group row of ClearFeatureAdapter: the row and its check box both toggle the
                // whole group, and the screen's summary is refreshed.
                ClearFeatureViewHolder holder = (ClearFeatureViewHolder) c_4;
                ClearFeatureAdapter adapter = holder.presenter;
                int position = holder.getBindingAdapterPosition();
                // A group whose files are null is left untouched, which also keeps the loop below
                // from failing.
                if (position == RecyclerView.NO_POSITION || adapter.features.get(position).files == null) {
                    return;
                }
                FeatureGroup group = adapter.features.get(position);
                // Example: an unselected group of 3 files with totalSize 12 MB becomes selected
                // with selectedCount 3 and selectedSize 12 MB. A second click sets both back to 0.
                group.selected = !group.selected;
                group.selectedCount = group.selected ? group.files.size() : 0;
                group.selectedSize = group.selected ? group.totalSize : 0;
                // Each file's own flag is set to match, so the group and its files agree after
                // every click.
                for (FileElement file : group.files) {
                    file.setSelected(group.selected);
                }
                // Redraws only this row, so its check mark follows the toggle.
                adapter.notifyItemChanged(position);
                if (adapter.clickListener != null) {
                    adapter.clickListener.onSecondaryAction();
                }
                return;
            }
            case 11: {
                // The usage-access dialog: its button opens the system's usage-access settings
                // (the dialog's onResume reports the grant), its close icon dismisses it.
                AppUsagePermissionDialog dialog = (AppUsagePermissionDialog) c_4;
                if (view == dialog.binding.ivClose) {
                    // The click is compared by identity with the close icon; any other view of the
                    // dialog opens the settings screen.
                    dialog.dismissQuietly();
                } else {
                    dialog.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                }
                return;
            }
            default:
                return;
        }
    }
}
