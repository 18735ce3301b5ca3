/*
 * Renders a FeatureGroup row with an icon, a name, the total size, the arrow rotation and the
 * check box state. It also drives two Lottie views, one shown during a scan and one once the scan
 * is done. setFeatureItem sets dirty bit 0x1, setSelected sets 0x2 and the constructor sets 0x4;
 * masks 5, 6 and 7 mean the item, selected, or either. executeBindings reads the group's fields
 * once per pass and derives visibilities through chains of branch bits ORed into its local flag
 * copy before writing any view. A changed field on the same group object reaches the views after a
 * setter marks the binding dirty.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CheckedAdapter;
import adapters.TextAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import model.FeatureGroup;

public final class FeatureItemBinding extends FeatureItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 and 10 give the content layout and the RecyclerView to the base class;
        // executeBindings does not touch either of them.
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView6;

    public FeatureItemBinding(View view) {
        this(view, ViewDataBinding.j(view, 11, sViewsWithIds));
    }

    private FeatureItemBinding(View view, Object[] bindings) {
        super(view, (CheckBox) bindings[7], (ImageView) bindings[3], (ImageView) bindings[8],
                (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[5],
                (LinearLayout) bindings[9], (RecyclerView) bindings[10]);
        this.checkBox.setTag(null);
        this.arrowView.setTag(null);
        this.expandIcon.setTag(null);
        this.startAnim.setTag(null);
        this.endAnim.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 4L;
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
        FeatureGroup featureItem = this.featureItem;
        Boolean selected = this.selected;
        long longFeatureItemSize_0;
        int feature_icon;
        int rotation;
        int iconVisibility;
        String feature_name;
        boolean scanning;
        boolean featureItemChecked;
        int sizeVisibility;
        // Mask 7 covers both variables. The group's loading flag is read below whenever either
        // changes, because the check box and animation visibilities depend on it as well as on
        // selected.
        if ((dirtyFlags & 7L) != 0L) {
            long itemDirty = dirtyFlags & 5L;
            if (itemDirty != 0L) {
                Feature feature;
                boolean expanded;
                // A null group gives no icon, no name, size 0, collapsed and unchecked.
                if (featureItem != null) {
                    feature = featureItem.feature;
                    expanded = featureItem.expanded;
                    featureItemChecked = featureItem.selected;
                    longFeatureItemSize_0 = featureItem.totalSize;
                } else {
                    longFeatureItemSize_0 = 0L;
                    feature = null;
                    expanded = false;
                    featureItemChecked = false;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= expanded ? 65536L : 32768L;
                }
                if (feature != null) {
                    feature_name = feature.getName();
                    feature_icon = feature.getIcon();
                } else {
                    feature_icon = 0;
                    feature_name = null;
                }
                // A collapsed group turns the arrow 180 degrees; an expanded one leaves it at 0.
                rotation = expanded ? 0 : 180;
                boolean hasIcon = feature_icon != 0;
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasIcon ? 4096L : 2048L;
                }
                // An icon resource id of 0 hides the icon view.
                iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
            } else {
                longFeatureItemSize_0 = 0L;
                rotation = 0;
                feature_icon = 0;
                feature_name = null;
                iconVisibility = 0;
                featureItemChecked = false;
            }
            if (featureItem != null) {
                scanning = featureItem.loading;
            } else {
                scanning = false;
            }
            if ((dirtyFlags & 7L) != 0L) {
                // When scanning, the 0x10 part of 16777232 (0x1000010) lets the step below compute
                // showAnim. When not scanning, 8388616 (0x800008) still enters that step through
                // 0x800000, but showAnim stays false.
                dirtyFlags |= scanning ? 16777232L : 8388616L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= scanning ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                // The size text is hidden while scanning: loading true gives GONE and loading
                // false gives VISIBLE.
                sizeVisibility = scanning ? View.GONE : View.VISIBLE;
            } else {
                sizeVisibility = 0;
            }
        } else {
            longFeatureItemSize_0 = 0L;
            rotation = 0;
            feature_icon = 0;
            feature_name = null;
            iconVisibility = 0;
            scanning = false;
            featureItemChecked = false;
            sizeVisibility = 0;
        }
        long selectedDirty = dirtyFlags & 6L;
        int expandIconVisibility;
        boolean selectedValue;
        if (selectedDirty != 0L) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The expand icon shows only when selected is true; null unboxes to false.
            expandIconVisibility = selectedValue ? View.VISIBLE : View.GONE;
        } else {
            selectedValue = false;
            expandIconVisibility = 0;
        }
        boolean showAnim;
        // Selected is unboxed again here because the block above ran only under mask 6. showAnim
        // becomes the negation of selected only when bit 0x10 marks a scanning group.
        if ((dirtyFlags & 0x800010L) != 0L) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 6L) != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                showAnim = !selectedValue;
            } else {
                showAnim = false;
            }
        } else {
            showAnim = false;
        }
        long stateDirty = dirtyFlags & 7L;
        int checkBoxVisibility;
        if (stateDirty != 0L) {
            // animations only while scanning and not selected; check box and arrow hidden then or when selected
            if (!scanning) {
                showAnim = false;
            }
            // Forcing selectedValue to true while scanning hides the check box and the arrow
            // below, even for an unselected group.
            if (scanning) {
                selectedValue = true;
            }
            if (stateDirty != 0L) {
                if (showAnim) {
                    // 0x40400 carries 0x400, which the next step reads to compute running. Either
                    // of its two bits opens that step.
                    dirtyFlags |= 0x40400L;
                } else {
                    dirtyFlags |= 0x20200L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= selectedValue ? 16384L : 8192L;
            }
            if (selectedValue) {
                checkBoxVisibility = View.GONE;
            } else {
                checkBoxVisibility = View.VISIBLE;
            }
        } else {
            showAnim = false;
            checkBoxVisibility = 0;
        }
        boolean finished;
        boolean running;
        // Runs when showAnim was true. finished copies the group's loaded flag, and running is its
        // negation.
        if ((dirtyFlags & 0x40400L) != 0L) {
            if (featureItem != null) {
                finished = featureItem.loaded;
            } else {
                finished = false;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                running = !finished;
            } else {
                running = false;
            }
        } else {
            finished = false;
            running = false;
        }
        long animDirty = dirtyFlags & 7L;
        int startAnimVisibility;
        int endAnimVisibility;
        if (animDirty != 0L) {
            if (!showAnim) {
                running = false;
            }
            if (!showAnim) {
                finished = false;
            }
            if (animDirty != 0L) {
                dirtyFlags |= running ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= finished ? 4194304L : 2097152L;
            }
            // Example: loading true, loaded false and selected false give startAnim VISIBLE and
            // endAnim GONE. When loaded turns true the two swap. Selected true or loading false
            // hides both.
            startAnimVisibility = running ? View.VISIBLE : View.GONE;
            endAnimVisibility = finished ? View.VISIBLE : View.GONE;
        } else {
            endAnimVisibility = 0;
            startAnimVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0L) {
            // The arrow shares the check box visibility, so both hide while scanning or when
            // selected.
            this.checkBox.setVisibility(checkBoxVisibility);
            this.arrowView.setVisibility(checkBoxVisibility);
            this.startAnim.setVisibility(startAnimVisibility);
            this.endAnim.setVisibility(endAnimVisibility);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The checked state comes from the group's own selected field. The selected variable
            // instead drives the check box, arrow, animation and expand icon visibilities.
            CheckedAdapter.setChecked(this.checkBox, featureItemChecked);
            this.mboundView1.setVisibility(iconVisibility);
            ImageView view = this.mboundView1;
            // The icon is loaded by resource id, boxed to Integer, through Glide with the view's
            // own context.
            Glide.with(view.getContext()).load(Integer.valueOf(feature_icon)).into(view);
            TextAdapter.setText(this.mboundView2, feature_name);
            this.mboundView6.setVisibility(sizeVisibility);
            com.didi.drouter.router.g_2.p(this.mboundView6, longFeatureItemSize_0);
            // The rotation is applied only on API 11 and above, where View.setRotation exists.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.arrowView.setRotation(rotation);
            }
        }
        // Under mask 6, a change to the group alone leaves the expand icon as it was.
        if ((dirtyFlags & 6L) != 0L) {
            this.expandIcon.setVisibility(expandIconVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any setter or the constructor until executeBindings resets the flags to
        // 0.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final void setFeatureItem(FeatureGroup featureItem) {
        // Bit 0x1 lies in masks 5 and 7, so this refreshes the texts, icon, size, arrow and every
        // visibility except the expand icon.
        this.featureItem = featureItem;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        // Null is accepted, and executeBindings treats it as not selected.
        this.selected = selected;
        synchronized(this) {
            // 0x2 lies in masks 6 and 7 but not 5.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

}
