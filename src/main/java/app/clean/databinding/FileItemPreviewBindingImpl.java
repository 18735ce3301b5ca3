/*
 * Binds a FileElement to a preview row: an image, a size text, a checkbox, and a detail layout
 * with a duration text shown only for positive durations. setSelected and setFileElement store
 * their value, set bit 1 or 2 in mDirtyFlags and call notifyPropertyChanged and k(). c() takes and
 * clears the flags, then rewrites checkbox visibility for bit 1 and every file-derived view for
 * bit 2. Bit 4, set by the constructor, satisfies both masks, so the first pass writes everything.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.CheckedAdapter;
import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import com.google.android.gms.internal.measurement.f3_2;

public final class FileItemPreviewBindingImpl extends FileItemBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  public final FrameLayout container;
  public long mDirtyFlags;
  public final ImageView preview;
  public final TextView sizeText;
  public final LinearLayout detailLayout;
  public final TextView durationText;
  static {
    SparseIntArray views = new SparseIntArray();
    VIEWS_WITH_IDS = views;
    // iv_preview takes slot 6 of seven; slots 0 to 5 are the tagged views read in the constructor,
    // with the checkbox at slot 3.
    views.put(R.id.iv_preview, 6);
  }
  public FileItemPreviewBindingImpl(View root) {
    this(root, androidx.databinding.q_2.j(root, 7, VIEWS_WITH_IDS));
  }
  private FileItemPreviewBindingImpl(View root, Object[] bindings) {
    super(root, (CheckBox) bindings[3]);
    mDirtyFlags = -1L;
    checkBox.setTag(null);
    container = (FrameLayout) bindings[0];
    container.setTag(null);
    preview = (ImageView) bindings[1];
    preview.setTag(null);
    sizeText = (TextView) bindings[2];
    sizeText.setTag(null);
    detailLayout = (LinearLayout) bindings[4];
    detailLayout.setTag(null);
    durationText = (TextView) bindings[5];
    durationText.setTag(null);
    m(root);
    synchronized (this) {
      // The -1 set above is replaced by bit 4 alone, which lies in both 0x5 and 0x6.
      mDirtyFlags = 4L;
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
  public final void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    k();
  }
  @Override
  public final void setFileElement(FileElement FileElement) {
    this.fileElement = FileElement;
    synchronized (this) {
      // Bit 2 is only in mask 0x6, so a new file rewrites the checked state, image, size and
      // duration views but not the checkbox's visibility.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(7);
    k();
  }
  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = this.selected;
    FileElement fileElement = this.fileElement;
    boolean isSelected = false;
    boolean fileElementSelected = false;
    boolean hasDuration = false;
    // temp carries the duration to formatDuration; it stays 0 when fileElement is null.
    long temp = 0;
    int converterisSelectedViewGONEViewVISIBLE = 0;
    long fileElementGetSize = 0;
    int fileElementDurationLongValueLongValue0ViewVISIBLEViewGONE = 0;
    String fileElementGetPath = null;
    long fileElementDuration = 0;
    if ((dirtyFlags & 0x5) != 0) {
      isSelected = androidx.databinding.q_2.l(selected);
      if ((dirtyFlags & 0x5) != 0) {
        if (isSelected) {
          dirtyFlags |= 0x40;
        } else {
          dirtyFlags |= 0x20;
        }
      }
      converterisSelectedViewGONEViewVISIBLE = isSelected ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6) != 0) {
      if (fileElement != null) {
        fileElementGetSize = fileElement.getSize();
        fileElementSelected = fileElement.isSelected();
        fileElementGetPath = fileElement.getPath();
        fileElementDuration = fileElement.getDuration();
      }
      temp = fileElementDuration;
      // Example: a duration of 95000 gives hasDuration true and a VISIBLE detail layout; a
      // duration of 0, a negative value or a null fileElement gives GONE, and formatDuration is
      // still called with that value.
      hasDuration = (fileElementDuration) > 0;
      if ((dirtyFlags & 0x6) != 0) {
        if (hasDuration) {
          dirtyFlags |= 0x10;
        } else {
          dirtyFlags |= 0x8;
        }
      }
      fileElementDurationLongValueLongValue0ViewVISIBLEViewGONE = hasDuration ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5) != 0) {
      checkBox.setVisibility(converterisSelectedViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6) != 0) {
      // The checked state comes from fileElement.isSelected(), independent of the selected field
      // that drives visibility; the size is passed to g_2.p as a long, 0 for a null file.
      CheckedAdapter.setChecked(checkBox, fileElementSelected);
      f3_2.M(fileElementGetPath, preview);
      com.didi.drouter.router.g_2.p(sizeText, (fileElementGetSize));
      detailLayout.setVisibility(fileElementDurationLongValueLongValue0ViewVISIBLEViewGONE);
      durationText.setText(VideoItemBinding2.formatDuration(temp));
    }
  }
}
