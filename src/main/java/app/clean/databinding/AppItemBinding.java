/*
 * Renders an AppElement as a list row with a name, a size, last-used text and a check box, and
 * switches between expanded and collapsed views and edit mode. Each setter stores its variable,
 * sets its own dirty bit (element 0x1, expanded 0x2, edit mode 0x4) and requests a rebind. The
 * constructor sets 0x8 for a full pass. executeBindings snapshots and clears the bits under the
 * lock and derives each value only when a bit that affects it is set. It writes each group of
 * views only when that group's mask (9, 0xa or 0xe) is hit.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.CheckedAdapter;
import adapters.TextAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;

public final class AppItemBinding extends AppItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the icon view in slot 7, after the tagged views in slots 0 to 6; the constructor
        // reads it from there.
        sViewsWithIds.put(R.id.iv_icon, 7);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final LinearLayout mboundView5;
    public final TextView mboundView4;
    public final TextView mboundView6;

    public AppItemBinding(View view) {
        this(view, ViewDataBinding.j(view, 8, sViewsWithIds));
    }

    private AppItemBinding(View view, Object[] bindings) {
        super(view, (CheckBox) bindings[6], (ImageView) bindings[7]);
        this.checkBox.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // 0x8 belongs to all three masks (9, 0xa and 0xe), so the first pass fills every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppElement element = this.element;
        Boolean expanded = this.expanded;
        Boolean editMode = this.editMode;
        // Mask 9 means an element change or a full rebind; the element's getters are called only
        // in that case.
        long elementDirty = dirtyFlags & 9L;
        boolean selected;
        String name;
        int sizeVisibility;
        String lastUsed;
        long size;
        if (elementDirty != 0L) {
            if (element != null) {
                selected = element.isSelect();
                name = element.getName();
                lastUsed = element.getLastUsedDesc();
                size = element.getSize();
            } else {
                size = 0L;
                name = null;
                lastUsed = null;
                selected = false;
            }
            boolean hasSize = size > 0L;
            if (elementDirty != 0L) {
                // This and the later ORs add branch bits that sit above the low four bits, so they
                // never hit the masks 9, 0xa or 0xe. Of these branch bits, 0x80 (edit mode on) is
                // the one a later step reads again.
                dirtyFlags |= hasSize ? 512L : 256L;
            }
            // A size of 0 or less hides the size text; for example, 2048 gives VISIBLE and 0 gives
            // GONE.
            sizeVisibility = hasSize ? View.VISIBLE : View.GONE;
        } else {
            size = 0L;
            lastUsed = null;
            name = null;
            sizeVisibility = 0;
            selected = false;
        }
        long expandedDirty = dirtyFlags & 0xaL;
        boolean notExpanded;
        int expandedVisibility;
        int collapsedVisibility;
        if (expandedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset expanded value counts as
            // collapsed.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                if (isExpanded) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // mboundView3 is shown only when the row is expanded, and mboundView5 only when it is
            // collapsed.
            expandedVisibility = isExpanded ? View.VISIBLE : View.GONE;
            notExpanded = !isExpanded;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (notExpanded) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            collapsedVisibility = notExpanded ? View.VISIBLE : View.GONE;
        } else {
            notExpanded = false;
            expandedVisibility = 0;
            collapsedVisibility = 0;
        }
        // Edit mode is evaluated under mask 0xe, so a change to expanded alone (0x2) also
        // recomputes it, because the check box depends on both values.
        long editModeDirty = dirtyFlags & 0xeL;
        boolean isEditMode;
        if (editModeDirty != 0L) {
            isEditMode = ViewDataBinding.safeUnbox(editMode);
            if (editModeDirty != 0L) {
                if (isEditMode) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isEditMode = false;
        }
        // When only edit mode changed (flags 0x4), the expanded block was skipped and notExpanded
        // was left false. Bit 0x80, set above when edit mode is on, makes this step read expanded
        // again so the check box can appear. Example: setEditMode(true) with expanded null gives
        // notExpanded true.
        if ((dirtyFlags & 0x80L) != 0L) {
            boolean isExpandedValue = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isExpandedValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            notExpanded = !isExpandedValue;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (notExpanded) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        long checkBoxDirty = dirtyFlags & 0xeL;
        int checkBoxVisibility;
        if (checkBoxDirty != 0L) {
            // the check box is shown only in edit mode while collapsed
            if (!isEditMode) {
                notExpanded = false;
            }
            if (checkBoxDirty != 0L) {
                // Example: editMode true with expanded false gives VISIBLE. editMode true with
                // expanded true gives GONE. editMode false always gives GONE.
                dirtyFlags |= notExpanded ? 32L : 16L;
            }
            checkBoxVisibility = notExpanded ? View.VISIBLE : View.GONE;
        } else {
            checkBoxVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0L) {
            // Mask 0xe drives only the visibility here. The checked state below follows the
            // element, so toggling edit mode keeps the current selection.
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 9L) != 0L) {
            // An element change alone (0x1) updates the checked state, the texts and the size
            // visibility. It leaves the check box, expanded and collapsed visibilities as they
            // were.
            CheckedAdapter.setChecked(this.checkBox, selected);
            TextAdapter.setText(this.mboundView2, name);
            this.mboundView4.setVisibility(sizeVisibility);
            // The raw size goes to the helper even when the size text was just hidden.
            com.didi.drouter.router.g_2.p(this.mboundView4, size);
            TextAdapter.setText(this.mboundView6, lastUsed);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mboundView3.setVisibility(expandedVisibility);
            this.mboundView5.setVisibility(collapsedVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true until executeBindings has consumed every bit that the setters or the
        // constructor set.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final void setElement(AppElement element) {
        // Bit 0x1 lies only in mask 9, so this reruns the texts, checked state and size visibility
        // but not the expanded views or the check box visibility.
        this.element = element;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setEditMode(Boolean editMode) {
        // Bit 0x4 lies only in mask 0xe, so only the check box visibility is recomputed.
        this.editMode = editMode;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        // Bit 0x2 lies in masks 0xa and 0xe, so this updates the expanded and collapsed views as
        // well as the check box visibility.
        this.expanded = expanded;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

}
