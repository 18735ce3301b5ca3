/*
 * Binds a Feature to a card's icon, name and size views through a dirty-flag cycle: setFeature
 * stores the item and sets bit 0x1, requestRebind schedules the work, and executeBindings takes
 * and clears the flags under the lock before writing the views. The RecyclerView for the preview
 * row goes to the base class, and hasPendingBindings reports whether any flag is still set.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;

import com.bumptech.glide.Glide;

/**
 * Feature card: icon, name and size above the row of previews. Dirty bits: 0x1 item, 0x2 the
 * initial pass.
 */
public final class FeatureCardBindingImpl extends FeatureListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the rv view in slot 4 of the bindings array, the slot the constructor casts to
        // RecyclerView for the base class.
        sViewsWithIds.put(R.id.rv, 4);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public FeatureCardBindingImpl(View view) {
        this(view, ViewDataBinding.j(view, 5, sViewsWithIds));
    }

    private FeatureCardBindingImpl(View view, Object[] bindings) {
        super((RecyclerView) bindings[4], view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        // The field starts at -1 with every bit set; this leaves only 0x2, so the first pass runs
        // even if no feature is ever set.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setFeature(Feature item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Feature item = this.item;
        int icon = 0;
        String name = null;
        long size = 0L;
        // Both the initial bit and the item bit select the update. Flags of 2 after construction
        // give 2 & 3 = 2, so if no item has been set the views get icon 0, a null name and size 0.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            icon = item.getIcon();
            name = item.getName();
            size = item.getSize();
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageView iconView = this.mboundView1;
            Glide.with(iconView.getContext()).load(Integer.valueOf(icon)).into(iconView);
            TextAdapter.setText(this.mboundView2, name);
            com.didi.drouter.router.g_2.p(this.mboundView3, size);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
