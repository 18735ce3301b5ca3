/*
 * Binds a Feature's icon and name to a grid cell with the same dirty-flag cycle as the feature
 * card: setFeature records the value and bit 0x1, requestRebind schedules a pass, and
 * executeBindings consumes the flags under the lock before writing the ImageView and TextView.
 * Unlike the card, it has no id map and no size view.
 */
package app.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapters.TextAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;

import com.bumptech.glide.Glide;

/**
 * Grid cell showing a Feature's icon and name. Dirty bits: 0x1 feature, 0x2 the initial pass.
 */
public final class ItemFeatureGridBinding extends ViewDataBinding {

    // variables
    public long mDirtyFlags = -1L;
    public Feature feature;
    // views
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public ItemFeatureGridBinding(View view) {
        this(view, ViewDataBinding.j(view, 3, null));
    }

    private ItemFeatureGridBinding(View view, Object[] bindings) {
        // Bindings slots 0 to 2 hold the root layout, the icon and the name; no id map is passed,
        // and each view is read from its slot.
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Inflated without a parent; the grid gives the cell its layout params.
     */
    public static ItemFeatureGridBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_feature_grid, null, false);
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset in one locked step, so a setFeature that runs after this step
        // sets its bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Feature feature = this.feature;
        int icon = 0;
        String name = null;
        if ((dirtyFlags & 3L) != 0L && feature != null) {
            icon = feature.getIcon();
            name = feature.getName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageView view = this.mboundView1;
            Glide.with(view.getContext()).load(Integer.valueOf(icon)).into(view);
            TextAdapter.setText(this.mboundView2, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the constructor leaves the flags
            // at 2.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
