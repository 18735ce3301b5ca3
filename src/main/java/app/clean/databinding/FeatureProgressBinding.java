/*
 * Shows a Feature as a row with an icon, a name and a size. While the feature loads and has no
 * size yet, a progress bar replaces the size text. setFeature sets dirty bit 0x1 and the
 * constructor sets bit 0x2. executeBindings clears both under the lock and, when either is set,
 * reads the feature once and writes all four bound views. The base class's progressBar and
 * permissionView come from slots 6 and 5, and this class does not write them.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;

import com.bumptech.glide.Glide;

public final class FeatureProgressBinding extends FeatureProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_permission, 5);
        sViewsWithIds.put(R.id.pb, 6);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final ProgressBar mboundView4;

    public FeatureProgressBinding(View view) {
        this(view, ViewDataBinding.j(view, 7, sViewsWithIds));
    }

    private FeatureProgressBinding(View view, Object[] bindings) {
        super(view, (ProgressBar) bindings[6], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 2L;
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
        Feature item = this.item;
        long itemDirty = dirtyFlags & 3L;
        int select8 = 0;
        long longSize_0;
        int icon;
        String name;
        boolean isLoading;
        int select9;
        if (itemDirty != 0L) {
            if (item != null) {
                longSize_0 = item.getSize();
                icon = item.getIcon();
                name = item.getName();
                isLoading = item.isLoading();
            } else {
                isLoading = false;
                icon = 0;
                name = null;
                longSize_0 = 0L;
            }
            if (itemDirty != 0L) {
                // 40 (0x28) carries bit 8, which the next step tests before it allows the progress
                // bar; 20 (0x14) leaves bit 8 off.
                dirtyFlags |= isLoading ? 40L : 20L;
            }
            // The size text is hidden while loading.
            select9 = isLoading ? View.GONE : View.VISIBLE;
        } else {
            isLoading = false;
            select9 = 0;
            icon = 0;
            name = null;
            longSize_0 = 0L;
        }
        boolean showSize;
        // showSize decides the progress bar (mboundView4), not the size text: it needs bit 8 from
        // loading and a size of exactly 0.
        if ((8L & dirtyFlags) != 0L && longSize_0 == 0L) {
            showSize = true;
        } else {
            showSize = false;
        }
        long progressDirty = dirtyFlags & 3L;
        if (progressDirty != 0L) {
            // progress is shown only while loading with no size yet
            if (!isLoading) {
                showSize = false;
            }
            if (progressDirty != 0L) {
                dirtyFlags |= showSize ? 128L : 64L;
            }
            // Examples: loading with size 0 gives size text GONE and progress VISIBLE. Loading
            // with size 5000 hides both. Not loading shows the size text and hides the progress
            // bar.
            select8 = showSize ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0L) {
            ImageView iconView = this.mboundView1;
            // A null feature loads icon id 0 and passes a null name and size 0.
            Glide.with(iconView.getContext()).load(Integer.valueOf(icon)).into(iconView);
            TextAdapter.setText(this.mboundView2, name);
            com.didi.drouter.router.g_2.p(this.mboundView3, longSize_0);
            this.mboundView3.setVisibility(select9);
            this.mboundView4.setVisibility(select8);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports whether a set dirty bit still waits for executeBindings.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setFeature(Feature item) {
        // Bit 0x1 falls within mask 3, so the next pass rewrites every bound view.
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
