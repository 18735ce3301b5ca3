/*
 * Binds a FileDate header row made of a date TextView, a CheckBox and a RecyclerView located
 * through VIEWS_WITH_IDS. Each setter stores its value, ORs its own bit into mDirtyFlags (1 for
 * selected, 2 for fileDate) and calls notifyPropertyChanged and k(). c() takes and clears the
 * flags under the lock and updates only the views whose bits are set. The constructor sets bit 4,
 * which both masks in c() cover.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CheckedAdapter;
import adapters.TextAdapter;
import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileDate;

public final class DateItemBindingImpl extends DateItemBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  public long mDirtyFlags;
  public final TextView dateText;
  static {
    SparseIntArray views = new SparseIntArray();
    VIEWS_WITH_IDS = views;
    // Only the list is looked up by id, at slot 3; the tagged views fill slots 0 to 2, four slots
    // in all, matching the count passed to j.
    views.put(R.id.rv, 3);
  }
  public DateItemBindingImpl(View root) {
    this(root, androidx.databinding.q_2.j(root, 4, VIEWS_WITH_IDS));
  }
  private DateItemBindingImpl(View root, Object[] bindings) {
    super(root, (CheckBox) bindings[2], (RecyclerView) bindings[3]);
    mDirtyFlags = -1L;
    checkBox.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    dateText = (TextView) bindings[1];
    dateText.setTag(null);
    m(root);
    synchronized (this) {
      // The -1 set above is replaced by bit 4 alone, which lies in both 0x5 and 0x6, so the next
      // c() writes visibility, checked state and date text.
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
      // Bit 1 is only in mask 0x5, so a selection change rewrites the checkbox's visibility but
      // leaves its checked state and the date text as they are.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    k();
  }
  @Override
  public final void setFileDate(FileDate FileDate) {
    this.fileDate = FileDate;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    k();
  }
  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the flags are taken, so a setter that runs during this pass sets its
    // bit again and its value is applied on a later pass.
    Boolean selected = this.selected;
    FileDate fileDate = this.fileDate;
    boolean isSelected = false;
    boolean fileDateSelected = false;
    int converterisSelectedViewGONEViewVISIBLE = 0;
    String dateGetDate = null;
    if ((dirtyFlags & 0x5) != 0) {
      isSelected = androidx.databinding.q_2.l(selected);
      if ((dirtyFlags & 0x5) != 0) {
        if (isSelected) {
          dirtyFlags |= 0x10;
        } else {
          dirtyFlags |= 0x8;
        }
      }
      // Example: setSelected(Boolean.TRUE) leaves flags at 1; 1 & 0x5 is nonzero, so the checkbox
      // becomes VISIBLE, while 1 & 0x6 is zero and the checked state is not rewritten.
      converterisSelectedViewGONEViewVISIBLE = isSelected ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6) != 0) {
      if (fileDate != null) {
        // Visibility follows the selected field, but the checked state follows
        // fileDate.isSelected(); with a null fileDate the box is unchecked and the date text gets
        // null.
        fileDateSelected = fileDate.isSelected();
        dateGetDate = fileDate.getDate();
      }
    }
    if ((dirtyFlags & 0x5) != 0) {
      checkBox.setVisibility(converterisSelectedViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6) != 0) {
      CheckedAdapter.setChecked(checkBox, fileDateSelected);
      TextAdapter.setText(dateText, dateGetDate);
    }
  }
}
