/*
 * Binds a CheckableItem to a row made of a FrameLayout container, an icon ImageView and a
 * CheckBox. The constructor takes the three views from a bindings array and leaves a first pass
 * pending in mDirtyFlags. c() takes and clears the flags, then passes the item's path and checked
 * flag to the icon and the checkbox. g() returns true while any flag is still set.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import adapters.CheckedAdapter;
import model.CheckableItem;

import com.google.android.gms.internal.measurement.f3_2;

public final class CheckableItemBindingImpl extends androidx.databinding.q_2{
  public static final int VIEW_TYPE = 0;
  public final FrameLayout container;
  public final ImageView icon;
  public long mDirtyFlags;
  public final CheckBox checkBox;
  public CheckableItem item;
  public CheckableItemBindingImpl(View root) {
    this(root, androidx.databinding.q_2.j(root, 3, null));
  }
  private CheckableItemBindingImpl(View root, Object[] bindings) {
    super(root, 0, null);
    checkBox = (CheckBox) bindings[2];
    mDirtyFlags = -1L;
    checkBox.setTag(null);
    container = (FrameLayout) bindings[0];
    container.setTag(null);
    icon = (ImageView) bindings[1];
    icon.setTag(null);
    m(root);
    synchronized (this) {
      // Bit value 2 falls inside the 0x3 mask tested in c(), so the next c() call writes the
      // item's values, or null and false if item is still unset.
      mDirtyFlags = 2L;
    }
    k();
  }
  @Override
  public final boolean g() {
    synchronized (this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }
  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Assigning the item field sets no flag, so a new item reaches the views only in a c() pass
    // that finds bit 0 or 1 set.
    CheckableItem item = this.item;
    String itemIcon = null;
    boolean isChecked = false;
    if ((dirtyFlags & 0x3) != 0) {
      // With item null, the icon call gets a null path and the checkbox is set unchecked.
      if (item != null) {
        itemIcon = item.path;
        isChecked = item.checked;
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
      CheckedAdapter.setChecked(checkBox, isChecked);
      f3_2.M(itemIcon, icon);
    }
  }
}
