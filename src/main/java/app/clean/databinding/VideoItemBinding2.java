/*
 * Binds a video FileElement to a row of four text views: name, duration, size and path. A player
 * view and a back image are handed to the base class. The constructor sets dirty bit 0x2.
 * executeBindings takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, reads
 * the element's fields once and writes all four texts, turning the duration into clock text with
 * formatDuration.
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
import c.plus.plan.clean.entity.FileElement;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Locale;

public final class VideoItemBinding2 extends VideoItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.exo_player, 6);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public VideoItemBinding2(View view) {
        this(view, ViewDataBinding.j(view, 7, sViewsWithIds));
    }

    private VideoItemBinding2(View view, Object[] bindings) {
        // Slot 6 is the player view and slot 5 the back image; executeBindings writes neither of
        // them.
        super(view, (PlayerView) bindings[6], (ImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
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
        long duration;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Duration starts at 0, so a null element shows 00:00.
            duration = 0L;
            this.mDirtyFlags = 0L;
        }
        FileElement element = this.fileElement;
        long elementDirty = dirtyFlags & 3L;
        String name;
        long size;
        String path;
        if (elementDirty != 0L && element != null) {
            name = element.getName();
            // Formatted as "mm:ss", with an hour field from one hour up, so 95000 ms shows
            // "01:35" and 3725000 ms shows "1:02:05".
            duration = element.getDuration();
            size = element.getSize();
            path = element.getPath();
        } else {
            name = null;
            path = null;
            size = 0L;
        }
        if (elementDirty != 0L) {
            TextAdapter.setText(this.mboundView1, name);
            this.mboundView2.setText(formatDuration(duration));
            com.didi.drouter.router.g_2.p(this.mboundView3, size);
            TextAdapter.setText(this.mboundView4, path);
        }
    }

    /**
     * Integer division drops leftover milliseconds, so 1999 ms reads 00:01. Hours are neither
     * padded nor capped, so 360000000 ms reads 100:00:00. Locale.US keeps the digits ASCII
     * whatever the device locale.
     */
    static String formatDuration(long millis) {
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings has reset the flags set by the constructor to 0.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
