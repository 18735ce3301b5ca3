/*
 * Binds a FileElement to a selectable file row showing name, size and date texts plus a checkbox.
 * Setters store their value, set bit 1 (selected) or 2 (file) in mDirtyFlags and call
 * notifyPropertyChanged and k(). c() takes and clears the flags, sets checkbox visibility on bit 1
 * and writes the file's fields on bit 2. The constructor's bit 4 falls under both masks, so the
 * first pass writes everything.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.CheckedAdapter;
import adapters.TextAdapter;
import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class FileSelectItemBindingImpl extends FileSelectItemBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  public final FrameLayout container;
  public final TextView nameText;
  public final TextView sizeText;
  public final TextView dateText;
  public long mDirtyFlags;
  static {
    SparseIntArray views = new SparseIntArray();
    VIEWS_WITH_IDS = views;
    // iv_icon fills slot 5 of six and becomes the base class's icon; slots 0 to 4 hold the tagged
    // container, the three texts and the checkbox.
    views.put(R.id.iv_icon, 5);
  }
  public FileSelectItemBindingImpl(View root) {
    this(root, androidx.databinding.q_2.j(root, 6, VIEWS_WITH_IDS));
  }
  private FileSelectItemBindingImpl(View root, Object[] bindings) {
    super(root, (CheckBox) bindings[4], (ImageView) bindings[5]);
    mDirtyFlags = -1L;
    checkBox.setTag(null);
    container = (FrameLayout) bindings[0];
    container.setTag(null);
    nameText = (TextView) bindings[1];
    nameText.setTag(null);
    sizeText = (TextView) bindings[2];
    sizeText.setTag(null);
    dateText = (TextView) bindings[3];
    dateText.setTag(null);
    m(root);
    synchronized (this) {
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
  public final void setFile(FileElement File) {
    this.fileElement = File;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    // Bit 2 is only in mask 0x6, so a new file leaves the checkbox's visibility alone.
    notifyPropertyChanged(8);
    k();
  }
  @Override
  @SuppressWarnings("unchecked")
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
    int checkBoxVisibility = 0;
    long fileElementGetSize = 0;
    String fileElementGetName = null;
    long fileElementGetDate = 0;
    if ((dirtyFlags & 0x5) != 0) {
      isSelected = androidx.databinding.q_2.l(selected);
      if ((dirtyFlags & 0x5) != 0) {
        if (isSelected) {
          dirtyFlags |= 0x10;
        } else {
          dirtyFlags |= 0x8;
        }
      }
      // Unlike the preview and date rows, an unselected row hides the checkbox with INVISIBLE, so
      // it keeps its space in the layout.
      checkBoxVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x6) != 0) {
      if (fileElement != null) {
        fileElementGetSize = fileElement.getSize();
        fileElementSelected = fileElement.isSelected();
        fileElementGetName = fileElement.getName();
        fileElementGetDate = fileElement.getDate();
      }
    }
    if ((dirtyFlags & 0x5) != 0) {
      checkBox.setVisibility(checkBoxVisibility);
    }
    if ((dirtyFlags & 0x6) != 0) {
      CheckedAdapter.setChecked(checkBox, fileElementSelected);
      TextAdapter.setText(nameText, fileElementGetName);
      com.didi.drouter.router.g_2.p(sizeText, (fileElementGetSize));
      // The date is read as a millisecond timestamp for java.util.Date; zero or negative values,
      // including the 0 left by a null fileElement, clear the text instead.
      if (fileElementGetDate > 0) {
        // per-thread cache of date formats keyed by pattern
        Map<String, SimpleDateFormat> formats =
            (Map<String, SimpleDateFormat>) com.blankj.utilcode.util.g0_2.a.get();
        // A format is built once per pattern and stored back in the map, so later passes reuse it
        // instead of creating a new SimpleDateFormat each time.
        SimpleDateFormat format = formats.get("yyyy-MM-dd HH:mm:ss");
        if (format == null) {
          format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          formats.put("yyyy-MM-dd HH:mm:ss", format);
        }
        // Example: 1000 prints as 1970-01-01 00:00:01 in UTC; the output follows the default
        // locale and time zone taken by the SimpleDateFormat constructor.
        dateText.setText(format.format(new Date(fileElementGetDate)));
      } else {
        dateText.setText(null);
      }
    }
  }
}
