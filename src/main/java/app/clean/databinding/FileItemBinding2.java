/*
 * Renders a FileElement as a row with a check box, the name, the date and the size. setItem sets
 * dirty bit 0x1 and the constructor sets bit 0x2. executeBindings clears both under the lock and,
 * when either is set, reads the item once and writes all four views. The date becomes text through
 * a SimpleDateFormat kept in a map keyed by its pattern, so the formatter is built once and then
 * reused.
 */
package app.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.CheckedAdapter;
import adapters.TextAdapter;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class FileItemBinding2 extends FileItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon and the name layout sit in slots 5 and 6. Slot 0 is the root layout, which is
        // tagged null like the bound views.
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public FileItemBinding2(View view) {
        this(view, ViewDataBinding.j(view, 7, sViewsWithIds));
    }

    private FileItemBinding2(View view, Object[] bindings) {
        super(view, (CheckBox) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[0],
                (LinearLayout) bindings[6]);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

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
        FileElement item = this.item;
        long itemDirty = dirtyFlags & 3L;
        long size;
        String name;
        long date;
        boolean checkBox;
        // A null item gives unchecked, no name, size 0 and date 0, and date 0 clears the date text
        // below.
        if (itemDirty != 0L && item != null) {
            size = item.getSize();
            name = item.getName();
            date = item.getDate();
            checkBox = item.isSelected();
        } else {
            checkBox = false;
            name = null;
            size = 0L;
            date = 0L;
        }
        if (itemDirty != 0L) {
            CheckedAdapter.setChecked(this.checkBox, checkBox);
            TextAdapter.setText(this.mboundView1, name);
            TextView view = this.mboundView2;
            // Only positive values are formatted, as milliseconds since the epoch, in the default
            // locale and time zone. A date of 0 or less sets null text.
            if (date > 0L) {
                // formatter cached per thread by pattern
                Map map = (Map) com.blankj.utilcode.util.g0_2.a.get();
                DateFormat format = (SimpleDateFormat) map.get("yyyy-MM-dd HH:mm:ss");
                // On a miss the formatter is built and stored under the same pattern key, so later
                // rows reuse it.
                if (format == null) {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    map.put("yyyy-MM-dd HH:mm:ss", format);
                }
                view.setText(format.format(new Date(date)));
            } else {
                view.setText(null);
            }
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

    @Override
    public final void setItem(FileElement item) {
        // Bit 0x1 falls within mask 3, so the next pass rewrites every bound view.
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
