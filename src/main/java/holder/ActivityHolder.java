/*
 * The fields are untyped and cast inside onItemChecked, so activity must be a FileDateAdapter,
 * item a FileDate and holder a FileDateHolder, or the first checked file throws
 * ClassCastException. A check flows down to the file, out to the adapter's checkedListener, and
 * back up to the group row.
 */
package holder;

import app.clean.list.FileDateAdapter;
import app.clean.list.FileDateHolder;
import app.clean.list.FileElementListener;
import app.clean.list.FileSelectListener;

import c.plus.plan.clean.entity.FileDate;
import c.plus.plan.clean.entity.FileElement;

/**
 * Holds a screen (or an adapter) with what one of its handlers needs; kind tells which. Kind 27
 * listens to the files of one date group of FileDateAdapter: activity is the adapter, item the
 * FileDate and holder its row.
 */
public final class ActivityHolder implements FileElementListener {
    public final Object activity;
    public final int kind;
    public final Object item;
    public final Object holder;

    public ActivityHolder(Object activity, int kind, Object item, Object holder) {
        this.activity = activity;
        this.kind = kind;
        this.item = item;
        this.holder = holder;
    }

    /**
     * A file of the group was checked: it is marked, reported to the adapter's listener, and the
     * group's check box follows whether every file of the group is checked.
     */
    @Override
    public final void onItemChecked(boolean checked, FileElement fileElement) {
        fileElement.setSelected(checked);
        FileSelectListener listener = ((FileDateAdapter) activity).checkedListener;
        // The adapter's listener may be unset; the file is still marked either way.
        if (listener != null) {
            listener.onFileSelected(checked, fileElement);
        }
        FileDate fileDate = (FileDate) item;
        boolean all = true;
        // Stops at the first unchecked file. With three files, two of them checked, checking the
        // third makes all true and ticks the group box. An empty group stays true.
        for (FileElement element : fileDate.getFileElementList()) {
            if (!element.isSelected()) {
                all = false;
                break;
            }
        }
        fileDate.setSelected(all);
        ((FileDateHolder) holder).binding.checkBox.setChecked(all);
    }

    @Override
    public final void onItemClicked() {
    }
}
