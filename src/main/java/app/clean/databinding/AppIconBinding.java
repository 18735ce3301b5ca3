/*
 * Binds one AppElement to a row with two text views, the name and the size. setElement stores the
 * element, sets dirty bit 0x1 and requests a rebind. The constructor sets bit 0x2 so that the
 * first pass runs. executeBindings takes and clears the flags under the lock and writes both text
 * views whenever either bit is set.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;

public final class AppIconBinding extends AppIconBaseBinding {

    /**
     * Puts the icon view id in slot 3 of the bindings array, which is the slot the constructor
     * casts and hands to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;

    public AppIconBinding(View view) {
        this(view, ViewDataBinding.j(view, 4, sViewsWithIds));
    }

    private AppIconBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Bit 0x2 means a full rebind and falls inside the mask 3 that executeBindings tests.
            // The first pass therefore writes the views before any element is set, with a null
            // name and size 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long tmp0LongElementSize_1;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            tmp0LongElementSize_1 = 0L;
            this.mDirtyFlags = 0L;
        }
        AppElement element = this.element;
        long elementDirty = dirtyFlags & 3L;
        String name;
        // With a null element the name stays null and the size keeps the 0L set in the locked
        // block. Both views are still rewritten with those values.
        if (elementDirty != 0L && element != null) {
            tmp0LongElementSize_1 = element.getSize();
            name = element.getName();
        } else {
            name = null;
        }
        if (elementDirty != 0L) {
            TextAdapter.setText(this.mboundView1, name);
            com.didi.drouter.router.g_2.p(this.mboundView2, tmp0LongElementSize_1);
        }
    }

    @Override
    public final void setElement(AppElement element) {
        this.element = element;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while a bit set by a setter or the constructor still waits for executeBindings,
        // which resets the flags to 0 under this same lock.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

}
