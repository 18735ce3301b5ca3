/*
 * Keeps the large files screen's views under their layout names and, for eight of them, a second
 * name by role, so animation and dialog code can read headerView or sizeValue without the layout
 * names. Both names are final fields set in the one constructor and refer to the same view object.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the large files screen (activity_large_file). The reveal animation and the delete
 * dialog read some of them under the names of their role.
 */
public final class LargeFileBinding {
    public final FrameLayout root;
    public final Button btn;
    public final FrameLayout flBtn;
    public final FrameLayout flLoading;
    public final FrameLayout flTotalSize;
    public final FrameLayout header;
    public final ImageView back;
    public final LinearLayout llSize;
    public final LinearLayout process;
    public final RecyclerView rv;
    public final TextView skip;
    public final TextView tvClearUnit;
    public final TextView tvClearValue;
    public final TextView tvSelect;
    public final TextView tvSelectSize;
    public final TextView tvUnit;
    public final TextView tvValue;
    /** The size panel, which shrinks once the scan is done (flTotalSize). */
    public final View headerView;
    /** The scan animation, which fades out (flLoading). */
    public final View scanView;
    /** The size, the list and the button, which fade in (llSize, rv, flBtn). */
    public final View contentView;
    public final View listView;
    public final View actionView;
    /** The deleting overlay and its size (process, tvClearValue, tvClearUnit). */
    public final LinearLayout resultLayout;
    public final TextView sizeValue;
    public final TextView sizeUnit;

    /**
     * Takes seventeen views, none checked for null; the role fields are derived from these
     * arguments rather than passed separately, so the two names of a view can never differ.
     */
    public LargeFileBinding(FrameLayout root, Button btn, FrameLayout flBtn, FrameLayout flLoading,
            FrameLayout flTotalSize, FrameLayout header, ImageView back, LinearLayout llSize,
            LinearLayout process, RecyclerView rv, TextView skip, TextView tvClearUnit,
            TextView tvClearValue, TextView tvSelect, TextView tvSelectSize, TextView tvUnit,
            TextView tvValue) {
        this.root = root;
        this.btn = btn;
        this.flBtn = flBtn;
        this.flLoading = flLoading;
        this.flTotalSize = flTotalSize;
        this.header = header;
        this.back = back;
        this.llSize = llSize;
        this.process = process;
        this.rv = rv;
        this.skip = skip;
        this.tvClearUnit = tvClearUnit;
        this.tvClearValue = tvClearValue;
        this.tvSelect = tvSelect;
        this.tvSelectSize = tvSelectSize;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        // These assignments copy references, not views: hiding scanView hides flLoading itself,
        // and a null flTotalSize leaves headerView null too.
        this.headerView = flTotalSize;
        this.scanView = flLoading;
        this.contentView = llSize;
        this.listView = rv;
        this.actionView = flBtn;
        this.resultLayout = process;
        this.sizeValue = tvClearValue;
        this.sizeUnit = tvClearUnit;
    }
}
