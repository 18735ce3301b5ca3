/*
 * Binds a FileElement to a row with an image and name, size and path texts. There is no setter:
 * the constructor sets bit 2 of mDirtyFlags, which lies inside the 0x3 mask c() tests. c() then
 * clears the flags and writes the file's path, name and size to the views, and g() returns true
 * while any flag remains.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.TextAdapter;
import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import com.google.android.gms.internal.measurement.f3_2;

public final class FileThumbBindingImpl extends FileThumbBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  public long mDirtyFlags;
  public final ImageView thumb2;
  public final TextView nameText;
  public final TextView sizeText;
  public final TextView pathText;
  static {
    SparseIntArray views = new SparseIntArray();
    VIEWS_WITH_IDS = views;
    // iv_back becomes slot 5 of six and is handed to the base class as thumb; thumb2 at slot 1 is
    // the image c() writes to.
    views.put(R.id.iv_back, 5);
  }
  public FileThumbBindingImpl(View root) {
    this(root, androidx.databinding.q_2.j(root, 6, VIEWS_WITH_IDS));
  }
  private FileThumbBindingImpl(View root, Object[] bindings) {
    super(root, (ImageView) bindings[5]);
    mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    thumb2 = (ImageView) bindings[1];
    thumb2.setTag(null);
    nameText = (TextView) bindings[2];
    nameText.setTag(null);
    sizeText = (TextView) bindings[3];
    sizeText.setTag(null);
    pathText = (TextView) bindings[4];
    pathText.setTag(null);
    m(root);
    synchronized (this) {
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
    // Assigning fileElement directly sets no flag, so its values reach the views only in a c()
    // pass that finds bit 0 or 1 set.
    FileElement fileElement = this.fileElement;
    String fileElementGetPath = null;
    long fileElementGetSize = 0;
    String fileElementGetName = null;
    if ((dirtyFlags & 0x3) != 0) {
      if (fileElement != null) {
        fileElementGetName = fileElement.getName();
        fileElementGetSize = fileElement.getSize();
        fileElementGetPath = fileElement.getPath();
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
      // The path feeds both the image call and the path text; with a null fileElement both get
      // null, the name gets null and the size 0.
      f3_2.M(fileElementGetPath, thumb2);
      TextAdapter.setText(nameText, fileElementGetName);
      com.didi.drouter.router.g_2.p(sizeText, (fileElementGetSize));
      TextAdapter.setText(pathText, fileElementGetPath);
    }
  }
}
